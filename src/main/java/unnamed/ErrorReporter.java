/*
 * Throws a NullPointerException with the given message; the class cannot be instantiated.
 */
package unnamed;

/**
 * Shared throw helper for a required value that is null.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void error(String message) {
        throw new NullPointerException(message);
    }
}
