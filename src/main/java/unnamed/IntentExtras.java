package unnamed;

import android.content.Intent;

import androidx.core.content.IntentCompat;

/** Reads the ROM info extra of an intent. */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static RomInfo getRomInfo(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, RomInfo.KEY, RomInfo.class);
    }
}
