// Stands in for the ads SDK's internal type ChainFactory.
package unnamed;

public class ChainFactory { public ChainFactory(Object... a) {} }
