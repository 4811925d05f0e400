/*
 * Each helper throws a fixed exception type, so a call can end a branch; only check can return,
 * and only for a non-null element.
 */
package unnamed;

/**
 * Shared throw helpers.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    /** A `when` over a sealed type or an enum met a value it does not name. */
    public static void report() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails on a null channel element (CoroutineTask 19 checks each element it drains). */
    public static void check(Object element) {
        if (element == null) {
            throw new IllegalStateException("Null channel element");
        }
    }
}
