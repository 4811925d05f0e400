package unnamed;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EntryList $ENTRIES = EnumHelpers.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
