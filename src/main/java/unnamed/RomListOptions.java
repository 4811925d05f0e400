/*
 * mode is stored unchecked; compare it with ALL_ENABLED rather than the literal value.
 */
package unnamed;

/** Which ROMs the list enables: mode 25 enables every ROM, any other mode disables DSiWare. */
public final class RomListOptions {
    public static final int ALL_ENABLED = 25;

    public final int mode;

    public RomListOptions(int mode) {
        this.mode = mode;
    }
}
