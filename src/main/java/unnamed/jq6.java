package unnamed;

/**
 * A seek point: a time in microseconds and the byte position to read from.
 */
public final class jq6 {
    public final long timeUs;
    public final long position;

    public jq6(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
