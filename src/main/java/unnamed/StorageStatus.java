package unnamed;

import kotlin.enums.EnumEntries;

public enum StorageStatus {
    PRESENT,
    MISSING,
    INVALID;

    /**
     * Built once from values() and returned by getEntries().
     */
    private static final EnumEntries $ENTRIES = d20.G(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
