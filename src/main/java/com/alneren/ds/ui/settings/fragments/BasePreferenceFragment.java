/*
 * Base of the list screens. Once the list view exists it stops clipping to its padding and gets an
 * insets listener, so rows scroll through the padded end area instead of leaving a blank strip
 * there.
 */
package com.alneren.ds.ui.settings.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.preference.PreferenceFragmentCompat;

import unnamed.MultiCallback;

/** Base of the settings screens: the list scrolls under the system bars and the banner. */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setClipToPadding(false);
        // The list's end clears the navigation bar and the banner.
        ViewCompat.setOnApplyWindowInsetsListener(getListView(), new MultiCallback(getListView(), 0, this));
    }
}
