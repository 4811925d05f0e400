/*
 * Static composition local for the content color, with a default made only when no provider is
 * found.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The preferred content color, black unless provided.
 */
public final class ContentColorLocal {
    /**
     * The ARGB value sits in the upper 32 bits with the low word zero, the packed form Compose
     * uses for an sRGB color.
     */
    public static final ProvidableCompositionLocal KEY = CompositionLocalKt.staticCompositionLocalOf(() -> new ColorValue(0xFF000000L << 32));

    private ContentColorLocal() {
    }
}
