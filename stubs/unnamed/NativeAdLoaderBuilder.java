// Stands in for the ads SDK's native-ad loader builder: listeners in, a loader out.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class NativeAdLoaderBuilder {
    private final Context context;
    private final String adUnitId;
    private NativeAdLoadedListenerWrapper nativeAdListener;
    private AdListenerWrapper adListener;

    NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context.getApplicationContext();
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    /** The loader: each request is answered on the main thread with a placeholder native ad, or a network error. */
    public IAdLoader build() throws RemoteException {
        final NativeAdLoadedListenerWrapper onLoaded = nativeAdListener;
        final AdListenerWrapper listener = adListener;
        return request -> PlaceholderAds.serve(context, () -> {
            if (onLoaded != null) {
                onLoaded.listener.onNativeAdLoaded(PlaceholderAds.nativeAd());
            }
            if (listener != null) {
                listener.listener.onAdLoaded();
            }
        }, error -> {
            if (listener != null) {
                listener.listener.onAdFailedToLoad(error);
            }
        });
    }
}
