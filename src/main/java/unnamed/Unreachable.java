package unnamed;

/**
 * Marks a point that a preceding throw makes unreachable.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void raise() {
        throw new IllegalStateException("Unreachable");
    }
}
