package com.alneren.ds.ui.layouteditor;

import java.util.ArrayList;
import java.util.List;

import unnamed.Bounds;
import unnamed.Dimension;
import unnamed.LayoutItem;
import unnamed.ScreenLayout;
import unnamed.ScreenPosition;
import unnamed.ScreenRole;
import unnamed.SizeProperty;

/** The layout editor's rules for placing and sizing the two DS screens (256x192, 4:3) of a {@link ScreenLayout}. */
public final class LayoutGeometry {
    static final int SCREEN_WIDTH = 256;
    static final int SCREEN_HEIGHT = 192;

    private LayoutGeometry() {
    }

    /** The side of a width x height area that limits the largest 4:3 rectangle inside it. */
    public static Dimension limitingDimension(int width, int height) {
        return (long) width * SCREEN_HEIGHT > (long) height * SCREEN_WIDTH ? Dimension.HEIGHT : Dimension.WIDTH;
    }

    /** The largest 4:3 rectangle inside width x height, at (left, top). */
    static Bounds fit(int left, int top, int width, int height) {
        switch (LayoutEditorSwitchMaps.$SwitchMap$unnamed$Dimension[limitingDimension(width, height).ordinal()]) {
            case 1:
                return new Bounds(left, top, width, width * SCREEN_HEIGHT / SCREEN_WIDTH);
            default:
                return new Bounds(left, top, height * SCREEN_WIDTH / SCREEN_HEIGHT, height);
        }
    }

    /**
     * The default layout of a width x height canvas: the top screen as the main one, the bottom screen as the
     * secondary. Landscape: the main screen on the left in two thirds of the width, the secondary beside it.
     * Portrait: the main screen above the secondary, each in half of the height.
     */
    public static ScreenLayout defaultLayout(int width, int height) {
        Bounds main;
        Bounds secondary;
        if (width >= height) {
            main = fit(0, 0, width * 2 / 3, height);
            secondary = fit(main.right(), 0, width - main.right(), height);
        } else {
            main = fit(0, 0, width, height / 2);
            secondary = fit(0, main.bottom(), width, height - main.bottom());
        }
        List<LayoutItem> items = new ArrayList<>();
        items.add(new LayoutItem(main, ScreenPosition.TOP_SCREEN, 1f, true));
        items.add(new LayoutItem(secondary, ScreenPosition.BOTTOM_SCREEN, 1f, true));
        return new ScreenLayout(items);
    }

    public static ScreenPosition other(ScreenPosition position) {
        switch (LayoutEditorSwitchMaps.$SwitchMap$unnamed$ScreenPosition[position.ordinal()]) {
            case 1:
                return ScreenPosition.BOTTOM_SCREEN;
            default:
                return ScreenPosition.TOP_SCREEN;
        }
    }

    public static LayoutItem item(ScreenLayout layout, ScreenPosition position) {
        for (Object item : layout.components) {
            if (((LayoutItem) item).kind == position) {
                return (LayoutItem) item;
            }
        }
        throw new IllegalArgumentException("No " + position + " in " + layout);
    }

    /** The main screen is the larger one; on equal areas the top screen. */
    public static ScreenRole roleOf(ScreenLayout layout, ScreenPosition position) {
        Bounds own = item(layout, position).bounds;
        Bounds other = item(layout, other(position)).bounds;
        long ownArea = (long) own.width * own.height;
        long otherArea = (long) other.width * other.height;
        boolean main = ownArea > otherArea || (ownArea == otherArea && position == ScreenPosition.TOP_SCREEN);
        return main ? ScreenRole.MAIN_SCREEN : ScreenRole.SECONDARY_SCREEN;
    }

    /** Gives the screen at position the role: when it has the other role, the two screens swap places. */
    public static ScreenLayout setRole(ScreenLayout layout, ScreenPosition position, ScreenRole role) {
        if (roleOf(layout, position) == role) {
            return layout;
        }
        LayoutItem own = item(layout, position);
        LayoutItem other = item(layout, other(position));
        ScreenLayout swapped = replace(layout, new LayoutItem(other.bounds, own.kind, own.alpha, own.visible));
        return replace(swapped, new LayoutItem(own.bounds, other.kind, other.alpha, other.visible));
    }

    /** Sets a size property of the screen at position to value (at least 1 pixel); SIZE keeps the 4:3 ratio. */
    public static ScreenLayout resize(ScreenLayout layout, ScreenPosition position, SizeProperty property, int value) {
        LayoutItem item = item(layout, position);
        Bounds b = item.bounds;
        int size = Math.max(1, value);
        Bounds resized;
        switch (LayoutEditorSwitchMaps.$SwitchMap$unnamed$SizeProperty[property.ordinal()]) {
            case 1:
                resized = new Bounds(b.left, b.top, size, Math.max(1, size * SCREEN_HEIGHT / SCREEN_WIDTH));
                break;
            case 2:
                resized = new Bounds(b.left, b.top, size, b.height);
                break;
            default:
                resized = new Bounds(b.left, b.top, b.width, size);
                break;
        }
        return replace(layout, new LayoutItem(resized, item.kind, item.alpha, item.visible));
    }

    /** The value of a size property of the screen at position. */
    public static int sizeOf(ScreenLayout layout, ScreenPosition position, SizeProperty property) {
        Bounds b = item(layout, position).bounds;
        switch (LayoutEditorSwitchMaps.$SwitchMap$unnamed$SizeProperty[property.ordinal()]) {
            case 3:
                return b.height;
            default:
                return b.width;
        }
    }

    private static ScreenLayout replace(ScreenLayout layout, LayoutItem replacement) {
        List<LayoutItem> items = new ArrayList<>();
        for (Object item : layout.components) {
            items.add(((LayoutItem) item).kind == replacement.kind ? replacement : (LayoutItem) item);
        }
        return ScreenLayout.copy(layout, null, null, items, 3);
    }
}
