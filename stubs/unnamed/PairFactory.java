// Stands in for the ads SDK's internal type PairFactory.
package unnamed;

public class PairFactory { public PairFactory(Object... a) {} }
