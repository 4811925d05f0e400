package com.alneren.ds.ui.settings.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

/** Base of the settings screens: the list scrolls under the system bars and the banner. */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setClipToPadding(false);
        // Lead: once MultiCallback builds, the list's bottom padding follows the insets (kind 0):
        // ViewCompat.setOnApplyWindowInsetsListener(getListView(), new MultiCallback(getListView(), 0, this));
    }
}
