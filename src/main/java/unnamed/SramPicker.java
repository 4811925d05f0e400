/*
 * Connects a picker preference to the system storage picker. The constructor registers a launcher
 * with the fragment, bind installs that launcher as the preference's tap action, and onPicked
 * receives the picked URI. A non-null result is first made persistent through the helper and then
 * added to the preference; a cancelled pick changes nothing.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.alneren.ds.ui.settings.preferences.StoragePickerPreference;

/**
 * Binds a StoragePickerPreference to the system folder picker. It registers for the picker's result,
 * so it must be created before the fragment is started.
 */
public final class SramPicker {
    private final StoragePickerHelper helper;
    private final ActivityResultLauncher<StoragePickRequest> launcher;
    /**
     * Set by bind and read by onPicked, so bind must run before any pick returns.
     */
    private StoragePickerPreference preference;

    public SramPicker(Fragment fragment, StoragePickerHelper helper) {
        this(fragment, helper, false);
    }

    /** With {@code document}, the picker picks a file instead of a folder. */
    public SramPicker(Fragment fragment, StoragePickerHelper helper, boolean document) {
        this.helper = helper;
        this.launcher = fragment.registerForActivityResult(new StoragePickContract(document), this::onPicked);
    }

    public void bind(StoragePickerPreference preference) {
        this.preference = preference;
        // A tap opens the picker at the stored folder.
        preference.pickAction = new MultiCallback(launcher, 0, preference);
    }

    private void onPicked(Uri uri) {
        if (uri != null) {
            helper.keepAccess(uri);
            preference.addFolder(uri);
        }
    }
}
