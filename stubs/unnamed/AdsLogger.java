// Stands in for the ads SDK's logger of error and warning lines.
package unnamed;

import android.util.Log;

public final class AdsLogger {
    private static final String TAG = "Ads";

    private AdsLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
