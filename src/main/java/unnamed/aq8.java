package unnamed;

/**
 * Holder of the shared list marker.
 */
public final class aq8 {
    public static final yp8 B = new yp8();

    private aq8() {
    }
}
