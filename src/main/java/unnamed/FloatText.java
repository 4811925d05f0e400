package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * A float as text with one decimal, as Compose geometry prints it.
 */
public final class FloatText {
    private FloatText() {
    }

    public static String format(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
