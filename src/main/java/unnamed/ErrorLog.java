package unnamed;

/**
 * Shared throw helpers: each throws the named exception with the message.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
