package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.alneren.ds.ui.settings.preferences.StoragePickerPreference;

import java.util.Set;

/**
 * Binds a StoragePickerPreference to the system folder picker. It registers for the picker's result,
 * so it must be created before the fragment is started.
 */
public final class SramPicker implements PreferenceAction {
    private final StoragePickerHelper helper;
    private final ActivityResultLauncher<StoragePickRequest> launcher;
    private StoragePickerPreference preference;

    public SramPicker(Fragment fragment, StoragePickerHelper helper) {
        this.helper = helper;
        this.launcher = fragment.registerForActivityResult(new StoragePickContract(), this::onPicked);
    }

    public void bind(StoragePickerPreference preference) {
        this.preference = preference;
        // Lead: once MultiCallback builds, `new MultiCallback(launcher, 0, preference)` is this
        // action (its restoreStoragePaths does what the method below does).
        preference.pickAction = this;
    }

    @Override
    public void restoreStoragePaths(Preference tapped) {
        Set<String> persisted = tapped.getPersistedStringSet(null);
        Uri uri = persisted == null || persisted.isEmpty() ? null : Uri.parse(persisted.iterator().next());
        String paths = preference.storedPaths;
        launcher.launch(new StoragePickRequest(uri, paths == null ? null : TextUtils.split(paths, "\\|")));
    }

    private void onPicked(Uri uri) {
        if (uri != null) {
            helper.keepAccess(uri);
            preference.addFolder(uri);
        }
    }
}
