package unnamed;

import kotlin.enums.EnumEntries;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumHelpers.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
