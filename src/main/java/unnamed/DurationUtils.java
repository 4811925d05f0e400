/*
 * Compares raw values without decoding them: the sign and the unit bit decide the case.
 */
package unnamed;

/**
 * Comparison of kotlin.time.Duration values given by their raw values.
 */
public final class DurationUtils {
    private DurationUtils() {
    }

    /** Negative, zero or positive as the first duration is shorter, equal or longer. */
    public static int compare(long first, long second) {
        long bits = first ^ second;
        if (bits < 0 || ((int) bits & 1) == 0) {
            return Long.compare(first, second);
        }
        // One is in milliseconds, the other in nanoseconds: the millisecond one lies further out.
        int r = ((int) first & 1) - ((int) second & 1);
        // Example: first in milliseconds, second in nanoseconds: r is 1, so first is longer when
        // both are positive and shorter when both are negative.
        return first < 0 ? -r : r;
    }
}
