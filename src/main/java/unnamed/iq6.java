package unnamed;

/**
 * Seeker of an audio stream: c gives the time of a byte position, j the end of the data (-1 if
 * unknown) and h the average bitrate.
 */
public interface iq6 {
    long c(long position);

    long j();

    int h();
}
