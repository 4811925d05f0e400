/*
 * Handles load results for the banner ads of two screens. Each constructor fills one activity
 * field and leaves the other null, and a non-null settings field picks the settings branch. Each
 * screen counts its failures in its own adLoadAttempts field.
 */
package unnamed;

import android.view.View;

import com.alneren.ds.ads.AdManager;
import com.alneren.ds.ui.romlist.RomListActivity;
import com.alneren.ds.ui.settings.SettingsActivity;

/**
 * The banner's listener (kind 1: the ROM list's banner, kind 2: the settings banner): a loaded banner resets the
 * attempt count; a failed one is asked for again, up to three times, then the ad slot is hidden.
 */
public final class BannerAdListener extends AdListener {
    static final int MAX_ATTEMPTS = 3;

    private final int kind;
    private final RomListActivity activity;
    private final SettingsActivity settings;

    public BannerAdListener(int kind, RomListActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.settings = null;
    }

    public BannerAdListener(int kind, SettingsActivity settings) {
        this.kind = kind;
        this.activity = null;
        this.settings = settings;
    }

    @Override
    public void onAdLoaded() {
        if (settings != null) {
            settings.adLoadAttempts = 0;
            settings.refreshLayout();
            return;
        }
        activity.adLoadAttempts = 0;
        activity.refreshLayout();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (settings != null) {
            if (settings.bannerAd == null) {
                return;
            }
            // The count rises before the test. Starting from 0 with MAX_ATTEMPTS at 3, the first
            // and second failures retry and the third removes the banner, so at most three loads
            // are made before it is hidden.
            if (++settings.adLoadAttempts < MAX_ATTEMPTS) {
                settings.bannerAd.loadAd(AdManager.INSTANCE.createAdRequest());
            } else {
                settings.bannerAd.destroy();
                settings.bannerAd = null;
                settings.binding.adContainer.removeAllViews();
                settings.binding.adContainer.setVisibility(View.GONE);
                settings.refreshLayout();
            }
            return;
        }
        // The list screen throws away its banner view on every failure, so loadBanner has to build
        // a new one. The settings screen instead reloads the same view.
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
