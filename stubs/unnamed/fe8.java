// Stands in for the ads SDK's fallback loader, used when a loader cannot be built: it loads nothing.
package unnamed;

public final class fe8 implements IAdLoader {
    public fe8(je8 delegate) {
    }

    @Override
    public void loadAd(AdRequest request) {
        v78.k("The ad loader is not available; no ad is loaded.", null);
    }
}
