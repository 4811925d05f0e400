package unnamed;

import androidx.compose.material.ripple.RippleAlpha;

/**
 * Ripple configuration; while none is provided, no ripple is shown.
 */
public final class RippleConfig {
    /** The ripple's own alpha; null takes the theme's. */
    public RippleAlpha alpha;
}
