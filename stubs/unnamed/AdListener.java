// Stands in for the ads SDK's AdListener.
package unnamed;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
