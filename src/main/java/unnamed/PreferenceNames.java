package unnamed;

import android.content.Context;

/** Name of the default shared preferences, the file androidx.preference's screens store in. */
public final class PreferenceNames {
    private PreferenceNames() {
    }

    public static String sharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
