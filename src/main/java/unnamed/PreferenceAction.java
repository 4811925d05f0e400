/*
 * Single-method callback that receives the androidx Preference it belongs to.
 */
package unnamed;

import androidx.preference.Preference;

/** What a StoragePickerPreference runs when tapped: opens the folder picker at the stored folder. */
public interface PreferenceAction {
    void restoreStoragePaths(Preference preference);
}
