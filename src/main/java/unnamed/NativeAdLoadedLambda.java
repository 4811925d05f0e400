/*
 * Stores each newly loaded native ad on the RomListAdapter and asks the adapter to rebind all
 * rows.
 */
package unnamed;

/** The ROM list's native-ad-loaded listener: the adapter keeps the ad and shows it. */
public final class NativeAdLoadedLambda implements NativeAd.OnNativeAdLoadedListener {
    private final int kind;
    private final RomListAdapter adapter;

    public NativeAdLoadedLambda(int kind, RomListAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad is set before the notify call, so the rows bound by that refresh already see it.
        adapter.nativeAd = nativeAd;
        adapter.notifyDataSetChanged();
    }
}
