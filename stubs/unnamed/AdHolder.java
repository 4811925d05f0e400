// Stands in for the ads SDK's BaseAdView: a view that loads a banner into itself.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdHolder extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdHolder(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request and the ad unit ID are ignored here, while the SDK's view loads the ad they
     * name.
     */
    public void loadAd(AdRequest request) {
        PlaceholderAds.serve(getContext(), () -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText(PlaceholderAds.HEADLINE);
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(PlaceholderAds.COLOR);
            float density = getResources().getDisplayMetrics().density;
            int height = adSize == null ? LayoutParams.WRAP_CONTENT : (int) (adSize.getHeight() * density);
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, error -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
