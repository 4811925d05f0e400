package unnamed;

/**
 * Verifier of an enum field's values; DEFAULT is the shared one.
 */
public final class FieldVerifier {
    public static final FieldVerifier DEFAULT = new FieldVerifier();
}
