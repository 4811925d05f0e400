// Stands in for the ads SDK's internal type AdLoaderFactory.
package unnamed;

public class AdLoaderFactory { public AdLoaderFactory(Object... a) {} }
