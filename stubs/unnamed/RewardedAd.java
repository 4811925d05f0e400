// Stands in for the ads SDK's RewardedAd: a full-screen placeholder ad that pays its reward only when watched to the end.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.content.Context;

public final class RewardedAd {
    /** How long the ad runs before it pays its reward. */
    public static final long DURATION_MS = 15_000L;

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Ad unit ID and request are ignored here, while the SDK loads by both.
        PlaceholderAds.serve(context, () -> callback.onAdLoaded(new RewardedAd()), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Shows the ad once; the reward listener is called when it has run for {@link #DURATION_MS}. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // A second call returns silently, whereas the SDK reports a show failure through the
        // content callback.
        if (shown) {
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(PlaceholderAds.COLOR);
        TextView headline = new TextView(activity);
        headline.setText(PlaceholderAds.HEADLINE);
        TextView status = new TextView(activity);
        status.setText("Reward in " + DURATION_MS / 1000 + " s");
        Button close = new Button(activity);
        close.setText("Close");
        content.addView(headline);
        content.addView(status);
        content.addView(close);
        dialog.setContentView(content);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable finish = () -> {
            status.setText("Reward earned");
            listener.onUserEarnedReward(new RewardItem(1, "ad_free"));
        };
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            // Closing before the end cancels the reward.
            handler.removeCallbacks(finish);
            // Only dismissal reaches the content callback; the SDK also reports showing and
            // impressions.
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        handler.postDelayed(finish, DURATION_MS);
    }
}
