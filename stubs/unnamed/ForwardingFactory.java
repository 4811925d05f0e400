// Stands in for the ads SDK's internal type ForwardingFactory.
package unnamed;

public class ForwardingFactory { public ForwardingFactory(Object... a) {} }
