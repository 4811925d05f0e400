// Stands in for the ads SDK's internal type WrappingFactory.
package unnamed;

public class WrappingFactory { public WrappingFactory(Object... a) {} }
