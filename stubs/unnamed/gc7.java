// Stands in for the ads SDK's wrapper of a native-ad-loaded listener.
package unnamed;

public final class gc7 {
    final OnNativeAdLoadedListener listener;

    public gc7(int kind, OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
