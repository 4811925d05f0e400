// Stands in for the ads SDK's AdSize (width and height in dp) and its anchored adaptive banner size.
package unnamed;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as asked, 15% of that high, between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Context ignored here, unlike the SDK; widthDp 320 gives 48, so 50.
        return new AdSize(widthDp, Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
