// Stands in for the ads SDK's internal type IndexedFactory.
package unnamed;

public class IndexedFactory { public IndexedFactory(Object... a) {} }
