// Stands in for the ads SDK's wrapper of a native-ad-loaded listener.
package unnamed;

public final class NativeAdLoadedListenerWrapper {
    final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdLoadedListenerWrapper(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
