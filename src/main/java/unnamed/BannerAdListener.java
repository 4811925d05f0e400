package unnamed;

import android.view.View;

import com.alneren.ds.ui.romlist.RomListActivity;

/**
 * The banner's listener (kind 1: the ROM list's banner): a loaded banner resets the attempt count; a failed one is
 * dropped and asked for again, up to three times, then the ad slot is hidden.
 */
public final class BannerAdListener extends AdListener {
    static final int MAX_ATTEMPTS = 3;

    private final int kind;
    private final RomListActivity activity;

    public BannerAdListener(int kind, RomListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adLoadAttempts = 0;
        activity.refreshLayout();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (activity.bannerAd != null) {
            activity.bannerAd.destroy();
            activity.bannerAd = null;
        }
        activity.binding.adContainer.removeAllViews();
        if (++activity.adLoadAttempts < MAX_ATTEMPTS) {
            activity.loadBanner();
        } else {
            activity.binding.adContainer.setVisibility(View.GONE);
            activity.refreshLayout();
        }
    }
}
