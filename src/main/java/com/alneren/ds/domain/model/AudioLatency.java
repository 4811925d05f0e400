/*
 * Lists three audio latency levels, each carrying an integer code read through getLatencyValue;
 * the codes run 0 to 2 in declaration order.
 */
package com.alneren.ds.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioLatency {
    LOW(0),
    MEDIUM(1),
    HIGH(2);

    /**
     * Built once from values() and handed out by getEntries, so callers share one list.
     */
    private static final EnumEntries<AudioLatency> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int latencyValue;

    AudioLatency(int latencyValue) {
        this.latencyValue = latencyValue;
    }

    public static EnumEntries<AudioLatency> getEntries() {
        return ENTRIES;
    }

    public final int getLatencyValue() {
        return latencyValue;
    }
}
