// Stands in for the ads SDK's client singleton, which holds the ad-loader client.
package unnamed;

public final class AdsClient {
    public static final AdsClient INSTANCE = new AdsClient();

    public final AdLoaderClient adLoaderClient = new AdLoaderClient();
}
