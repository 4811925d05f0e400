package unnamed;

/** View binding's failure for a missing view: throws. */
public final class ry4 {
    private ry4() {
    }

    public static void e(String message) {
        throw new NullPointerException(message);
    }
}
