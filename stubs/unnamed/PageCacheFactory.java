// Stands in for the ads SDK's internal type PageCacheFactory.
package unnamed;

public class PageCacheFactory { public PageCacheFactory(Object... a) {} }
