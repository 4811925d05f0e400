// Stands in for the ads SDK's native-ad loader builder: listeners in, a loader out.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class vg7 {
    private final Context context;
    private final String adUnitId;
    private gc7 nativeAdListener;
    private jr8 adListener;

    vg7(Context context, String adUnitId) {
        this.context = context.getApplicationContext();
        this.adUnitId = adUnitId;
    }

    public void A1(gc7 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void z3(jr8 listener) throws RemoteException {
        adListener = listener;
    }

    /** The loader: each request is answered on the main thread with a placeholder native ad, or a network error. */
    public IAdLoader c() throws RemoteException {
        final gc7 onLoaded = nativeAdListener;
        final jr8 listener = adListener;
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
