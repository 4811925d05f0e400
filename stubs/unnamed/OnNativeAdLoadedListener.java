// Stands in for the ads SDK's NativeAd.OnNativeAdLoadedListener.
package unnamed;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(vh7 nativeAd);
}
