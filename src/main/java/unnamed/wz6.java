package unnamed;

/**
 * The shared enum field verifier.
 */
public final class wz6 implements FieldVerifier {
    public static final wz6 e = new wz6();
}
