// Stands in for the ads SDK's internal type BannerLoaderFactory.
package unnamed;

public class BannerLoaderFactory { public BannerLoaderFactory(Object... a) {} }
