/*
 * Throws java.util.NoSuchElementException with the given message; the private constructor blocks
 * instantiation.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Shared throw helper for a search that found nothing.
 */
public final class FailureReporter {
    private FailureReporter() {
    }

    public static void report(String message) {
        throw new NoSuchElementException(message);
    }
}
