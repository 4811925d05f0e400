// Stands in for the ads SDK's internal type WiringFactory.
package unnamed;

public class WiringFactory { public WiringFactory(Object... a) {} }
