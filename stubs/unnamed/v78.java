// Stands in for the ads SDK's logger (error and warning lines under its shrunk names).
package unnamed;

import android.util.Log;

public final class v78 {
    private static final String TAG = "Ads";

    private v78() {
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
