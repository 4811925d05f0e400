/*
 * An entry that reopens the consent form. It is made visible on each attach only when
 * ConsentManager says the privacy options are required, and a click opens the form on the hosting
 * activity.
 */
package com.alneren.ds.ui.settings.preferences;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.alneren.ds.ads.ConsentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Opens the consent form again; shown only where the user's region requires privacy options. */
public class PrivacyOptionsPreference extends Preference {
    public PrivacyOptionsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttached() {
        super.onAttached();
        // Checked on every attach, so the entry follows the current consent state each time the
        // screen is built.
        setVisible(ConsentManager.INSTANCE.isPrivacyOptionsRequired(getContext()));
    }

    @Override
    protected void onClick() {
        // The form needs an Activity, found from the preference's context; the empty callback
        // means nothing happens after it closes.
        ConsentManager.INSTANCE.showPrivacyOptionsForm((Activity) FragmentComponentManager.findActivity(getContext()), () -> { });
    }
}
