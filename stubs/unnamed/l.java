// Stands in for the ads SDK's Preconditions (checkNotNull under its shrunk name).
package unnamed;

public final class l {
    private l() {
    }

    public static <T> T t(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
