package unnamed;

/**
 * Seek map of a media stream: a is the duration in microseconds, e tells whether it can seek, and
 * f gives the seek points for a time.
 */
public interface kt6 {
    long a();

    boolean e();

    hq6 f(long timeUs);
}
