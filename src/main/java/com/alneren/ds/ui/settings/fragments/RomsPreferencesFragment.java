/*
 * The ROM folders screen: after loading pref_roms it binds an SramPicker, built with the injected
 * storage helper, to the entry under the key the ROM list reads its folders from.
 */
package com.alneren.ds.ui.settings.fragments;

import android.os.Bundle;

import com.alneren.ds.ui.romlist.RomLibrary;
import com.drasticds.emulator.R;

import unnamed.SramPicker;
import unnamed.StoragePickerHelper;
import unnamed.TitledFragment;

/** The ROM folders: the ROM list scans the folders stored under {@link RomLibrary#KEY_ROM_FOLDERS}. */
public final class RomsPreferencesFragment extends Hilt_RomsPreferencesFragment implements TitledFragment {
    /**
     * Set by injection on first attach, before onCreatePreferences passes it on.
     */
    public StoragePickerHelper storagePickerHelper;

    @Override
    public String getTitle() {
        return getString(R.string.category_roms);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_roms, rootKey);
        // The entry for KEY_ROM_FOLDERS must be in pref_roms, or findPreference hands null to
        // bind.
        new SramPicker(this, storagePickerHelper).bind(findPreference(RomLibrary.KEY_ROM_FOLDERS));
    }
}
