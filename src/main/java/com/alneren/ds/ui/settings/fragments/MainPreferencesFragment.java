/*
 * Shows the main settings screen from pref_main, titled with the settings string, and attaches to
 * the app version entry a click listener that holds this fragment.
 */
package com.alneren.ds.ui.settings.fragments;

import android.os.Bundle;

import androidx.preference.Preference;

import com.drasticds.emulator.R;

import unnamed.PreferenceClickListener;
import unnamed.TitledFragment;

public final class MainPreferencesFragment
        extends Hilt_MainPreferencesFragment
        implements TitledFragment {
    public int versionClickCount;
    public long lastVersionClickTime;

    @Override
    public final String getTitle() {
        String string = this.getString(R.string.settings);

        return string;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_main, rootKey);

        final Preference preference = this.findPreference("pref_app_version");

        // If pref_main lacks pref_app_version, the screen still loads, just without the version
        // listener.
        if (preference != null) {
            preference.setOnPreferenceClickListener(new PreferenceClickListener(16, this));
        }
    }
}
