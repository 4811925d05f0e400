package unnamed;

/**
 * Ripple configuration; while none is provided, no ripple is shown.
 */
public final class RippleConfig {
}
