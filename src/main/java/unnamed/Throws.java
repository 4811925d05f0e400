/*
 * Static throw helpers; each always throws, so code after a call to one is never reached.
 */
package unnamed;

/**
 * Shared throw helpers.
 */
public final class Throws {
    private Throws() {
    }

    public static void indexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
