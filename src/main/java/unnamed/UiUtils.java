package unnamed;

import android.graphics.Color;

import androidx.compose.ui.layout.LayoutIdParentData;

/**
 * Small UI helpers: a child's layout id, and a packed color's luminance.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static Object layoutId(MeasurableChild child) {
        Object parentData = child.getParentData();
        return parentData instanceof LayoutIdParentData ? ((LayoutIdParentData) parentData).getLayoutId() : null;
    }

    /** Relative luminance (0 to 1) of a color in Compose's packed form. */
    public static float luminance(long color) {
        return Color.luminance(color);
    }
}
