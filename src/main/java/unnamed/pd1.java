package unnamed;

/**
 * Holder of the shared background dispatcher.
 */
public final class pd1 {
    public static final d71 a = new d71();

    private pd1() {
    }
}
