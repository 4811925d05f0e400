/*
 * A non-instantiable namespace for the ripple composition local and three shared, fixed
 * RippleAlpha sets.
 */
package unnamed;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The ripple configuration local and the ripple alphas for light themes (bright or dark content)
 * and dark themes.
 */
public final class RippleTheme {
    /**
     * Readers with no provider get a fresh RippleConfig whose alpha is null. Because the local is
     * static, changing the provided value recomposes everything under the provider.
     */
    public static final ProvidableCompositionLocal CONFIG_LOCAL = CompositionLocalKt.staticCompositionLocalOf(RippleConfig::new);
    public static final RippleAlpha LIGHT_BRIGHT_CONTENT = new RippleAlpha(0.24f, 0.24f, 0.16f, 0.08f);
    public static final RippleAlpha LIGHT_DARK_CONTENT = new RippleAlpha(0.12f, 0.12f, 0.08f, 0.04f);
    public static final RippleAlpha DARK = new RippleAlpha(0.1f, 0.12f, 0.08f, 0.04f);

    private RippleTheme() {
    }
}
