/*
 * An immutable wrapper; getUri returns the same Uri instance given to the constructor.
 */
package unnamed;

import android.net.Uri;

/** The document a write to a not yet existing URI goes to. */
public final class ResolvedUri {
    private final Uri uri;

    public ResolvedUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
