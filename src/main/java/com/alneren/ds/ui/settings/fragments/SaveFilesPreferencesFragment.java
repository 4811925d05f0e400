/*
 * Shows the save file settings from pref_save_files and hands the sram_dir storage picker
 * preference to an SramPicker. The picker is created lazily, from a provider that holds this
 * fragment.
 */
package com.alneren.ds.ui.settings.fragments;

import android.os.Bundle;

import androidx.preference.Preference;

import com.alneren.ds.ui.settings.preferences.StoragePickerPreference;
import com.drasticds.emulator.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.SramPickerProvider;
import unnamed.SramHelper;
import unnamed.SramPicker;
import unnamed.StoragePickerHelper;
import unnamed.TitledFragment;

public final class SaveFilesPreferencesFragment
        extends Hilt_SaveFilesPreferencesFragment
        implements TitledFragment {
    public StoragePickerHelper storagePickerHelper;

    public SramHelper sramHelper;
    public final Lazy sramPickerLazy;

    public SaveFilesPreferencesFragment() {
        SramPickerProvider factory = new SramPickerProvider(19, this);
        // kotlin lazy builds the picker on the first getValue call, in onCreatePreferences, rather
        // than while the fragment is constructed.
        this.sramPickerLazy = LazyKt.lazy(factory);
    }

    @Override
    public final String getTitle() {
        String string = this.getString(R.string.category_save_files);

        return string;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_save_files, rootKey);
        SramPicker picker = (SramPicker) this.sramPickerLazy.getValue();
        // A missing sram_dir entry makes the getClass call on the next line throw
        // NullPointerException, and an entry of another type fails the cast.
        Preference preference = this.findPreference("sram_dir");
        ((StoragePickerPreference) preference).getClass();

        picker.bind((StoragePickerPreference) preference);
    }
}
