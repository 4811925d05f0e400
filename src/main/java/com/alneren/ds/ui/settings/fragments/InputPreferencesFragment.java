/*
 * The input settings screen: its title comes from a string resource and its entries from
 * pref_input, with rootKey letting the library open a nested screen of that XML.
 */
package com.alneren.ds.ui.settings.fragments;

import android.os.Bundle;

import com.drasticds.emulator.R;

import unnamed.TitledFragment;

public final class InputPreferencesFragment extends Hilt_InputPreferencesFragment implements TitledFragment {
    @Override
    public String getTitle() {
        return getString(R.string.category_input);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_input, rootKey);
    }
}
