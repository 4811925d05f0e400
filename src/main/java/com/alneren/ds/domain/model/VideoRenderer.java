/*
 * Lists three video rendering backends, each carrying an integer code read through getRenderer;
 * the codes run 0 to 2 in declaration order.
 */
package com.alneren.ds.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoRenderer {
    SOFTWARE(0),
    OPENGL(1),
    COMPUTE(2);

    /**
     * Built once from values() and handed out by getEntries, so callers share one list.
     */
    private static final EnumEntries<VideoRenderer> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int renderer;

    VideoRenderer(int renderer) {
        this.renderer = renderer;
    }

    public static EnumEntries<VideoRenderer> getEntries() {
        return ENTRIES;
    }

    public final int getRenderer() {
        return renderer;
    }
}
