/*
 * Builds, once at class initialization, five int tables that turn an enum constant's ordinal into
 * a small case number (1, 2, 3 and so on) for switch statements over the layout editor's enums.
 * Each table is sized by its enum's values().length and filled in the static initializer before
 * being stored in its final field. Ordinals not listed here, and constants whose lookup throws
 * NoSuchFieldError, keep the array default 0, which matches no case label.
 */
package com.alneren.ds.ui.layouteditor;

import unnamed.Dimension;
import unnamed.ScreenPosition;
import unnamed.ScreenRole;
import unnamed.SizeProperty;

/**
 * Ordinal lookup tables used by switches over the layout editor's enums.
 */
public abstract class LayoutEditorSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ScreenRole;
    public static final int[] $SwitchMap$unnamed$SizeProperty;
    public static final int[] $SwitchMap$unnamed$ScreenPosition;
    public static final int[] $SwitchMap$com$drastic$ds$ui$layouteditor$LayoutEditorActivity$MenuAction;
    public static final int[] $SwitchMap$unnamed$Dimension;

    static {
        // Example: if MAIN_SCREEN had ordinal 0 and SECONDARY_SCREEN ordinal 1, this table would
        // become {1, 2}, and a switch reading roles[role.ordinal()] would jump to case 1 or case
        // 2.
        int[] roles = new int[ScreenRole.values().length];
        // Each assignment sits in its own try, so a constant that cannot be resolved skips only
        // its own entry and the remaining entries are still filled.
        try {
            roles[ScreenRole.MAIN_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roles[ScreenRole.SECONDARY_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScreenRole = roles;
        int[] sizes = new int[SizeProperty.values().length];
        try {
            sizes[SizeProperty.SIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[SizeProperty.WIDTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[SizeProperty.HEIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SizeProperty = sizes;
        int[] positions = new int[ScreenPosition.values().length];
        try {
            positions[ScreenPosition.TOP_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[ScreenPosition.BOTTOM_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScreenPosition = positions;
        // The six listed MenuAction constants get cases 1 through 6 in the order written here,
        // which need not be their ordinal order.
        int[] actions = new int[LayoutEditorActivity.MenuAction.values().length];
        try {
            actions[LayoutEditorActivity.MenuAction.PROPERTIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[LayoutEditorActivity.MenuAction.BACKGROUNDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actions[LayoutEditorActivity.MenuAction.REVERT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actions[LayoutEditorActivity.MenuAction.RESET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actions[LayoutEditorActivity.MenuAction.SAVE_AND_EXIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actions[LayoutEditorActivity.MenuAction.EXIT_WITHOUT_SAVING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$drastic$ds$ui$layouteditor$LayoutEditorActivity$MenuAction = actions;
        int[] dimensions = new int[Dimension.values().length];
        try {
            dimensions[Dimension.WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dimensions[Dimension.HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Dimension = dimensions;
    }
}
