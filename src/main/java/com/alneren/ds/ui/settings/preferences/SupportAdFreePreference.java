package com.alneren.ds.ui.settings.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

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

    // Lead: AdFreeManager and the ads stand-in build on branches app and ads; then:
    // getSummary() returns AdFreeManager.INSTANCE.getRemainingTimeFormatted() while
    // AdFreeManager.INSTANCE.isAdFreeActive(), and onClick() shows the stand-in's rewarded ad
    // whose reward callback calls AdFreeManager.INSTANCE.grant24HoursAdFree() and notifyChanged().
}
