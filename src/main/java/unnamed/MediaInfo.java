/*
 * Immutable holder of one Android Uri, set once in the constructor.
 */
package unnamed;

import android.net.Uri;

/** The image shown behind the screens. */
public final class MediaInfo {
    public final Uri uri;

    public MediaInfo(Uri uri) {
        this.uri = uri;
    }
}
