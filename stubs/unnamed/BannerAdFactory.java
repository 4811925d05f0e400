// Stands in for the ads SDK's internal type BannerAdFactory.
package unnamed;

public class BannerAdFactory { public BannerAdFactory(Object... a) {} }
