package unnamed;

/**
 * Verifier of an enum field's values; DEFAULT is the shared one (wz6.e).
 */
public interface FieldVerifier {
    FieldVerifier DEFAULT = wz6.e;
}
