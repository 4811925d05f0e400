/*
 * Lists three audio bitrate choices, each carrying an integer code read through getBitrateValue;
 * the codes run 0 to 2 in declaration order.
 */
package com.alneren.ds.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioBitrate {
    AUTO(0),
    BIT10(1),
    BIT16(2);

    /**
     * Built once from values() and handed out by getEntries, so callers share one list.
     */
    private static final EnumEntries<AudioBitrate> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int bitrateValue;

    AudioBitrate(int bitrateValue) {
        this.bitrateValue = bitrateValue;
    }

    public static EnumEntries<AudioBitrate> getEntries() {
        return ENTRIES;
    }

    public final int getBitrateValue() {
        return bitrateValue;
    }
}
