// Stands in for the ads SDK's internal type BoundFactory.
package unnamed;

public class BoundFactory { public BoundFactory(Object... a) {} }
