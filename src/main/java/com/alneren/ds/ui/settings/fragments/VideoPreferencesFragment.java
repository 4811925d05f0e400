/*
 * The video settings screen: its title comes from a string resource and its entries from
 * pref_video, with rootKey letting the library open a nested screen.
 */
package com.alneren.ds.ui.settings.fragments;

import android.os.Bundle;

import com.drasticds.emulator.R;

import unnamed.TitledFragment;

public final class VideoPreferencesFragment extends Hilt_VideoPreferencesFragment implements TitledFragment {
    @Override
    public String getTitle() {
        return getString(R.string.category_video);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_video, rootKey);
    }
}
