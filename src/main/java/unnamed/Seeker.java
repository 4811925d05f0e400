/*
 * Three queries with no required call order; the long results allow values beyond the 32-bit
 * range.
 */
package unnamed;

/**
 * Seeker of an audio stream: getTimeUs gives the time of a byte position, getDataEndPosition the
 * end of the data (C.POSITION_UNSET if unknown) and getAverageBitrate the average bitrate.
 */
public interface Seeker {
    long getTimeUs(long position);

    long getDataEndPosition();

    int getAverageBitrate();
}
