// Stands in for the ads SDK's internal type CollectionFactory.
package unnamed;

public class CollectionFactory { public CollectionFactory(Object... a) {} }
