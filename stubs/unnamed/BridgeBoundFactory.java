// Stands in for the ads SDK's internal type BridgeBoundFactory.
package unnamed;

public class BridgeBoundFactory { public BridgeBoundFactory(Object... a) {} }
