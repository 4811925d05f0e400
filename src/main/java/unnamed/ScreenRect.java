/*
 * An immutable rectangle whose right edge is x + width; nothing rejects negative sizes.
 */
package unnamed;

/** Where a DS screen is drawn, in pixels of the view. */
public final class ScreenRect {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ScreenRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
