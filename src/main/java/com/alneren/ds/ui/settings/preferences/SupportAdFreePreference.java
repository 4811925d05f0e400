package com.alneren.ds.ui.settings.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.alneren.ds.ads.AdFreeManager;
import com.drasticds.emulator.R;

/**
 * The "support us" entry: watching a rewarded ad to the end grants 24 hours without ads, and the
 * summary shows the ad-free time left.
 */
public class SupportAdFreePreference extends Preference {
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
        return AdFreeManager.INSTANCE.isAdFreeActive()
                ? getContext().getString(R.string.support_ad_free_remaining, AdFreeManager.INSTANCE.getRemainingTimeFormatted())
                : super.getSummary();
    }

    // Lead: once the ads stand-in serves rewarded ads (ROM list branch), onClick() shows one; its
    // reward callback calls AdFreeManager.INSTANCE.grant24HoursAdFree() and then notifyChanged().
}
