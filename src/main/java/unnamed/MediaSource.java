/*
 * Immutable pair of a MediaInfo and a ScaleMode; both fields are final and are set together in the
 * constructor.
 */
package unnamed;

/** A layout's background: the image and how it is scaled into the view. */
public final class MediaSource {
    public final MediaInfo media;
    public final ScaleMode scaleMode;

    public MediaSource(MediaInfo media, ScaleMode scaleMode) {
        this.media = media;
        this.scaleMode = scaleMode;
    }
}
