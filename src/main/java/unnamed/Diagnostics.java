package unnamed;

/**
 * Shared throw helpers.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
