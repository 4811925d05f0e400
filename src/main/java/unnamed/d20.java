package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Shared static helpers under their shortened names: G is kotlin's enumEntries, N is
 * NavUtils.getParentActivityIntent.
 */
public final class d20 {
    private d20() {
    }

    public static EnumEntries G(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static Intent N(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        return NavUtils.getParentActivityIntent(context, componentName);
    }
}
