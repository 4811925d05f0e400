package unnamed;

import android.util.TypedValue;

/** ResourcesCompat's scratch TypedValue per thread, under its shrunk name. */
public final class nm4 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private nm4() {
    }
}
