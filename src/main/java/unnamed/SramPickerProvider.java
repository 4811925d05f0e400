/*
 * Function0 factory that builds a new SramPicker on every invoke, tied to the save-files fragment
 * and its storagePickerHelper. The picker registers for a result when it is built, so invoke must
 * run before that fragment starts.
 */
package unnamed;

import com.alneren.ds.ui.settings.fragments.SaveFilesPreferencesFragment;

import kotlin.jvm.functions.Function0;

/** Creates the save-files screen's folder picker (kind 19, the only kind the app uses). */
public final class SramPickerProvider implements Function0<SramPicker> {
    private final SaveFilesPreferencesFragment fragment;

    public SramPickerProvider(int kind, SaveFilesPreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SramPicker invoke() {
        return new SramPicker(fragment, fragment.storagePickerHelper);
    }
}
