/*
 * Holds one static conversion; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Coroutine helpers: a timeout as whole milliseconds.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Milliseconds to wait for a kotlin.time.Duration given by its raw value (the value shifted
     * left by one, the low bit set for milliseconds, clear for nanoseconds), rounded up; 0 when
     * it is not positive.
     */
    public static long toDelayMillis(long duration) {
        long value = duration >> 1;
        if (value <= 0) {
            return 0;
        }
        // Example: raw 6_000_002 is nanoseconds 3_000_001, giving 4; raw 11 is milliseconds 5,
        // giving 5.
        return (duration & 1) == 1 ? value : (value + 999_999L) / 1_000_000L;
    }
}
