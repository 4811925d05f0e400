/*
 * Keeps a Context and uses its ContentResolver to hold on to access to URIs the pickers return.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** App-wide helper of the folder pickers. */
public final class StoragePickerHelper {
    private final Context context;

    public StoragePickerHelper(Context context) {
        this.context = context;
    }

    /** Keeps read and write access to a picked folder across restarts. */
    public void keepAccess(Uri uri) {
        // This works only for a URI whose picker intent asked for a persistable grant, as
        // StoragePickContract's does; otherwise the resolver throws SecurityException.
        context.getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
