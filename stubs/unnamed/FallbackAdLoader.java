// Stands in for the ads SDK's fallback loader, used when a loader cannot be built: it loads nothing.
package unnamed;

public final class FallbackAdLoader implements IAdLoader {
    public FallbackAdLoader(FallbackAdLoaderDelegate delegate) {
    }

    @Override
    public void loadAd(AdRequest request) {
        AdsLogger.warn("The ad loader is not available; no ad is loaded.", null);
    }
}
