// Stands in for the ads SDK's AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize.
package unnamed;

import android.content.Context;

public final class AdSizes {
    private AdSizes() {
    }

    /** A banner as wide as asked, 15% of that high, between 50 and 90 dp. */
    public static AdSize adaptiveSize(Context context, int widthDp) {
        return new AdSize(widthDp, Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }
}
