// Stands in for the ads SDK's NativeAd.Image: L is its drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public final class lo5 {
    public final Object L;

    public lo5(Drawable drawable) {
        this.L = drawable;
    }
}
