/*
 * draw receives a ScreenFrame each frame, carrying the texture id and its ready flag.
 */
package unnamed;

/** What draws the emulator screens on the GL thread: set up once per GL context, then one draw per frame. */
public interface Renderable {
    void initialize();

    void draw(ScreenFrame frame);
}
