/*
 * The system settings screen: after loading pref_system it binds an SramPicker, with the injected
 * storage helper and the extra true flag, to each BIOS or firmware entry that BiosSetup.SIZES
 * lists.
 */
package com.alneren.ds.ui.settings.fragments;

import android.os.Bundle;

import com.drasticds.emulator.R;

import unnamed.BiosSetup;
import unnamed.SramPicker;
import unnamed.StoragePickerHelper;
import unnamed.TitledFragment;

public final class SystemPreferencesFragment extends Hilt_SystemPreferencesFragment implements TitledFragment {
    /**
     * Set by injection on first attach, before onCreatePreferences passes it on.
     */
    public StoragePickerHelper storagePickerHelper;

    @Override
    public String getTitle() {
        return getString(R.string.category_system);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_system, rootKey);
        // Every key in SIZES must match an entry in pref_system, or findPreference hands null to
        // bind.
        for (String key : BiosSetup.SIZES.keySet()) {
            new SramPicker(this, storagePickerHelper, true).bind(findPreference(key));
        }
    }
}
