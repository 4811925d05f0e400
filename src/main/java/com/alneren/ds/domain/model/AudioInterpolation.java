/*
 * Lists four audio interpolation modes, each carrying an integer code read through
 * getInterpolationValue; the codes run 0 to 3 in declaration order, so NONE maps to 0.
 */
package com.alneren.ds.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioInterpolation {
    NONE(0),
    LINEAR(1),
    COSINE(2),
    CUBIC(3);

    /**
     * Built once from values() and handed out by getEntries, so callers share one list.
     */
    private static final EnumEntries<AudioInterpolation> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int interpolationValue;

    AudioInterpolation(int interpolationValue) {
        this.interpolationValue = interpolationValue;
    }

    public static EnumEntries<AudioInterpolation> getEntries() {
        return ENTRIES;
    }

    public final int getInterpolationValue() {
        return interpolationValue;
    }
}
