// Stands in for the ads SDK's internal type BridgeFactory.
package unnamed;

public class BridgeFactory { public BridgeFactory(Object... a) {} }
