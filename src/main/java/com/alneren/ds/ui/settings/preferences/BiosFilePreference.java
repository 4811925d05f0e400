/*
 * A file entry of the system screen. It shows the picked file like any folder entry, then checks
 * the stored URI against the size BiosSetup.SIZES gives for its key. A missing or wrong-size file
 * replaces the summary with a warning.
 */
package com.alneren.ds.ui.settings.preferences;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.drasticds.emulator.R;

import java.util.Set;

import unnamed.BiosSetup;

/** A BIOS or firmware file of the System settings: its summary tells whether it is set, missing, or not a dump. */
public class BiosFilePreference extends StoragePickerPreference {
    public BiosFilePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void showFolders(Set<String> folders) {
        // super sets storedPaths and the name summary first; the check below reads storedPaths and
        // may overwrite that summary.
        super.showFolders(folders);
        // The key must be in SIZES: a missing entry unboxes null and throws.
        long size = BiosSetup.SIZES.get(getKey());
        // storedPaths is parsed as one URI; with no file stored, null is passed as the URI.
        switch (BiosSetup.status(getContext(), storedPaths == null ? null : Uri.parse(storedPaths), size)) {
            case MISSING:
                setSummary(R.string.bios_file_missing);
                break;
            case INVALID:
                // The expected size is formatted into the invalid text.
                setSummary(getContext().getString(R.string.bios_file_invalid, size));
                break;
            // Any other status keeps the file-name summary set by super.
            default:
                break;
        }
    }
}
