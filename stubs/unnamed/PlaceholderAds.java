// Stands in for the ads SDK's ad server: it serves plain placeholder ads, and none without a network.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

final class PlaceholderAds {
    static final String HEADLINE = "Placeholder ad";
    static final String BODY = "An ad of the ads stand-in.";
    static final String CALL_TO_ACTION = "Open";
    static final int COLOR = Color.rgb(0x9E, 0x9E, 0x9E);

    private PlaceholderAds() {
    }

    /** Answers a request on the main thread: served while a network is connected, else a network error. */
    static void serve(Context context, Runnable onServed, Consumer<LoadAdError> onFailed) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                onServed.run();
            } else {
                onFailed.accept(new LoadAdError(LoadAdError.ERROR_CODE_NETWORK_ERROR, "Network error"));
            }
        });
    }

    static NativeAd nativeAd() {
        return new NativeAd(new NativeAdAssets(HEADLINE, CALL_TO_ACTION), BODY, new NativeAd.Image(new ColorDrawable(COLOR)));
    }
}
