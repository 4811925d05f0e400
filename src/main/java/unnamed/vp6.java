package unnamed;

/**
 * Where an extractor asks its input to continue from.
 */
public final class vp6 {
    public long position;
}
