package unnamed;

/**
 * Shared throw helper: r throws UnsupportedOperationException.
 */
public final class nh2 {
    private nh2() {
    }

    public static void r() {
        Throws.unsupported();
    }
}
