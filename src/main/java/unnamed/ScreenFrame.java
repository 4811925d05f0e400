/*
 * An immutable per-frame value handed to Renderable.draw; both fields are fixed at construction.
 */
package unnamed;

/** A frame of the two DS screens in a GL texture ({@code textureId}); {@code ready} once the core has made one. */
public final class ScreenFrame {
    public final boolean ready;
    public final int textureId;

    public ScreenFrame(boolean ready, int textureId) {
        this.ready = ready;
        this.textureId = textureId;
    }
}
