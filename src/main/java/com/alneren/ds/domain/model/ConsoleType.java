/*
 * Lists two console models, each carrying an integer code read through getConsoleType; DS is 0 and
 * DSi is 1.
 */
package com.alneren.ds.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsoleType {
    DS(0),
    DSi(1);

    /**
     * Built once from values() and handed out by getEntries, so callers share one list.
     */
    private static final EnumEntries<ConsoleType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int consoleType;

    ConsoleType(int consoleType) {
        this.consoleType = consoleType;
    }

    public static EnumEntries<ConsoleType> getEntries() {
        return ENTRIES;
    }

    public final int getConsoleType() {
        return consoleType;
    }
}
