package unnamed;

import androidx.compose.ui.layout.LayoutIdParentData;

/**
 * Small UI helper: a child's layout id.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static Object layoutId(MeasurableChild child) {
        Object parentData = child.getParentData();
        return parentData instanceof LayoutIdParentData ? ((LayoutIdParentData) parentData).getLayoutId() : null;
    }
}
