// Stands in for the ads SDK's call that creates a native-ad loader builder for an ad unit.
package unnamed;

import android.content.Context;

public final class NativeAdLoaderBuilderCall {
    private final String adUnitId;

    public NativeAdLoaderBuilderCall(AdLoaderClient client, Context context, String adUnitId, NativeAdOptions options) {
        this.adUnitId = adUnitId;
    }

    public NativeAdLoaderBuilder create(Context context, boolean remote) {
        return new NativeAdLoaderBuilder(context, adUnitId);
    }
}
