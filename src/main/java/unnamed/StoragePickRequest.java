/*
 * Immutable input handed to StoragePickContract; a null initialUri leaves the picker at its
 * default starting place.
 */
package unnamed;

import android.net.Uri;

/** Input of the folder picker: the folder to open at first and the folders already stored. */
public final class StoragePickRequest {
    public final Uri initialUri;
    public final String[] paths;

    public StoragePickRequest(Uri initialUri, String[] paths) {
        this.initialUri = initialUri;
        this.paths = paths;
    }
}
