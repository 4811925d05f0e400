/*
 * The support entry. A click loads a rewarded ad and shows it on the hosting activity, and a
 * failed load shows a short toast. When the reward is earned, AdFreeManager grants the ad-free
 * time and the entry redraws. The summary is computed on each read: the remaining time while
 * ad-free, otherwise the summary from the XML.
 */
package com.alneren.ds.ui.settings.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.preference.Preference;

import com.alneren.ds.ads.AdFreeManager;
import com.alneren.ds.ads.AdManager;
import com.drasticds.emulator.R;

import unnamed.LoadAdError;
import unnamed.RewardedAd;
import unnamed.RewardedAdLoadCallback;

/**
 * The "support us" entry: watching a rewarded ad to the end grants 24 hours without ads, and the
 * summary shows the ad-free time left.
 */
public class SupportAdFreePreference extends Preference {
    static final String REWARDED_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public SupportAdFreePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Public so that the settings activity's ad-state task can refresh the entry. */
    @Override
    public void notifyChanged() {
        super.notifyChanged();
    }

    @Override
    public CharSequence getSummary() {
        // Read on every redraw, so the remaining time is current whenever the list rebinds.
        return AdFreeManager.INSTANCE.isAdFreeActive()
                ? getContext().getString(R.string.support_ad_free_remaining, AdFreeManager.INSTANCE.getRemainingTimeFormatted())
                : super.getSummary();
    }

    /** Shows a rewarded ad; only watching it to the end grants the 24 hours. */
    @Override
    protected void onClick() {
        Activity activity = activityOf(getContext());
        // Every click loads a new ad; nothing is kept between clicks.
        RewardedAd.load(activity, REWARDED_AD_UNIT_ID, AdManager.INSTANCE.createAdRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The reward callback runs only when the ad is watched to the end; notifyChanged
                // then switches the summary to the remaining time.
                ad.show(activity, reward -> {
                    AdFreeManager.INSTANCE.grant24HoursAdFree();
                    notifyChanged();
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Toast.makeText(activity, R.string.support_ad_free_unavailable, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static Activity activityOf(Context context) {
        // Unwraps ContextWrappers until an Activity is reached; each context on the way must be a
        // ContextWrapper.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
