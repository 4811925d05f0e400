package unnamed;

/** The ROM list's native-ad-loaded listener: the adapter keeps the ad and shows it. */
public final class CallbackLambda implements OnNativeAdLoadedListener {
    private final int kind;
    private final RomListAdapter adapter;

    public CallbackLambda(int kind, RomListAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onNativeAdLoaded(vh7 nativeAd) {
        adapter.nativeAd = nativeAd;
        adapter.notifyDataSetChanged();
    }
}
