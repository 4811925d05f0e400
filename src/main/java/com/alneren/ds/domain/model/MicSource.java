/*
 * Lists three microphone input sources, each carrying an integer code read through getSourceValue;
 * the codes run 0 to 2 in declaration order.
 */
package com.alneren.ds.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MicSource {
    NONE(0),
    BLOW(1),
    DEVICE(2);

    /**
     * Built once from values() and handed out by getEntries, so callers share one list.
     */
    private static final EnumEntries<MicSource> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int sourceValue;

    MicSource(int sourceValue) {
        this.sourceValue = sourceValue;
    }

    public static EnumEntries<MicSource> getEntries() {
        return ENTRIES;
    }

    public final int getSourceValue() {
        return sourceValue;
    }
}
