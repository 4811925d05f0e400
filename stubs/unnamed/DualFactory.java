// Stands in for the ads SDK's internal type DualFactory.
package unnamed;

public class DualFactory { public DualFactory(Object... a) {} }
