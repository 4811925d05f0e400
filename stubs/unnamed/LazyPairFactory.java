// Stands in for the ads SDK's internal type LazyPairFactory.
package unnamed;

public class LazyPairFactory { public LazyPairFactory(Object... a) {} }
