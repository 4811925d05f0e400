// Stands in for the ads SDK's internal type HolderFactory.
package unnamed;

public class HolderFactory { public HolderFactory(Object... a) {} }
