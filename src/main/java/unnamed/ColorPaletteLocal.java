/*
 * Static composition local for the theme palette, with a default made only when no provider is
 * found.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The theme's color palette, light unless provided.
 */
public final class ColorPaletteLocal {
    /**
     * Because the local is static, providing a new value recomposes the whole provided subtree,
     * not only its readers.
     */
    public static final ProvidableCompositionLocal KEY = CompositionLocalKt.staticCompositionLocalOf(() -> new ColorPalette(true));

    private ColorPaletteLocal() {
    }
}
