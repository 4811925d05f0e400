// Stands in for the ads SDK's internal type LazyHolderFactory.
package unnamed;

public class LazyHolderFactory { public LazyHolderFactory(Object... a) {} }
