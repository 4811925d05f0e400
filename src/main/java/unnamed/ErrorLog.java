/*
 * Every method throws and none returns, so a call can end a code path; fail and throwIllegalState
 * behave identically.
 */
package unnamed;

/**
 * Shared throw helpers: fail and throwIllegalState throw IllegalStateException,
 * throwIllegalArgument IllegalArgumentException, each with the message.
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
