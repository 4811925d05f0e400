// Stands in for the ads SDK's call that creates a native-ad loader builder for an ad unit.
package unnamed;

import android.content.Context;

public final class zx6 {
    private final String adUnitId;

    public zx6(l27 client, Context context, String adUnitId, of7 options) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new vg7(context, adUnitId);
    }
}
