package unnamed;

public enum StorageStatus {
    PRESENT,
    MISSING,
    INVALID;

    /**
     * Built once from values() and returned by getEntries().
     */
    private static final kr1 $ENTRIES = d20.G(values());

    public static kr1 getEntries() {
        return $ENTRIES;
    }
}
