// Stands in for the ads SDK's internal type LargeFactory.
package unnamed;

public class LargeFactory { public LargeFactory(Object... a) {} }
