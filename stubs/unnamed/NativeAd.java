// Stands in for the ads SDK's NativeAd: its asset source (headline, call to action), body and icon.
package unnamed;

import android.graphics.drawable.Drawable;

public final class NativeAd {
    /**
     * Headline and call to action are reached only through these assets; the SDK's NativeAd has
     * its own getters for them.
     */
    public final NativeAdAssets assets;
    private final Image icon;
    private final String body;

    public NativeAd(NativeAdAssets assets, String body, Image icon) {
        this.assets = assets;
        this.body = body;
        this.icon = icon;
    }

    public String getBody() {
        return body;
    }

    public Image getIcon() {
        return icon;
    }

    /** Stands in for the ads SDK's NativeAd.Image. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /** Stands in for the ads SDK's NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
