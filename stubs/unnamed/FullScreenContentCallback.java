// Stands in for the ads SDK's FullScreenContentCallback.
package unnamed;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
