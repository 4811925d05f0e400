// Stands in for the ads SDK's NativeAdView: the frame that holds a native ad's asset views.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private vh7 nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(vh7 nativeAd) {
        this.nativeAd = nativeAd;
    }

    public vh7 getNativeAd() {
        return nativeAd;
    }
}
