package unnamed;

import android.view.View;

/** Applies an item's enabled state: a disabled item takes no clicks and is drawn half transparent. */
public final class ItemEnabledState {
    private ItemEnabledState() {
    }

    public static void apply(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }
}
