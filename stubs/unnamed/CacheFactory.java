// Stands in for the ads SDK's internal type CacheFactory.
package unnamed;

public class CacheFactory { public CacheFactory(Object... a) {} }
