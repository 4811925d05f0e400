package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View binding's child lookup (ViewBindings.findChildViewById) under its shrunk name. */
public final class u55 {
    private u55() {
    }

    public static <T extends View> T g(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
