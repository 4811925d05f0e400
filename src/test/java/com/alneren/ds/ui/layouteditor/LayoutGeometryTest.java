/*
 * Checks the layout math that places the main and secondary screens on a canvas and edits them.
 * Each edit takes a ScreenLayout and returns a new one, and item and roleOf read single screens
 * back, so the tests compare layouts before and after an edit.
 */
package com.alneren.ds.ui.layouteditor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.Bounds;
import unnamed.Dimension;
import unnamed.ScreenLayout;
import unnamed.ScreenPosition;
import unnamed.ScreenRole;
import unnamed.SizeProperty;

public class LayoutGeometryTest {
    @Test
    public void defaultLayoutPlacesMainAndSecondaryScreens() {
        // Landscape: main screen in two thirds of the width (height-limited), the secondary beside it
        ScreenLayout landscape = LayoutGeometry.defaultLayout(1200, 600);
        // Worked: a 1200 by 600 canvas is wider than 4:3, so height limits the main screen to 600
        // high and 800 wide. The secondary gets half of each, 400 by 300, starting at x 800.
        assertEquals(new Bounds(0, 0, 800, 600), LayoutGeometry.item(landscape, ScreenPosition.TOP_SCREEN).bounds);
        assertEquals(new Bounds(800, 0, 400, 300), LayoutGeometry.item(landscape, ScreenPosition.BOTTOM_SCREEN).bounds);
        // Portrait: stacked, each as wide as the canvas
        ScreenLayout portrait = LayoutGeometry.defaultLayout(600, 1200);
        // Here width limits: 600 wide gives 450 high at 4:3, and the second screen starts at y 450
        // directly below the first.
        assertEquals(new Bounds(0, 0, 600, 450), LayoutGeometry.item(portrait, ScreenPosition.TOP_SCREEN).bounds);
        assertEquals(new Bounds(0, 450, 600, 450), LayoutGeometry.item(portrait, ScreenPosition.BOTTOM_SCREEN).bounds);
        assertEquals(Dimension.HEIGHT, LayoutGeometry.limitingDimension(1200, 600));
        assertEquals(Dimension.WIDTH, LayoutGeometry.limitingDimension(600, 1200));
    }

    @Test
    public void resizeAndRoleChangeOnlyTheirScreen() {
        ScreenLayout layout = LayoutGeometry.defaultLayout(1200, 600);
        ScreenLayout sized = LayoutGeometry.resize(layout, ScreenPosition.BOTTOM_SCREEN, SizeProperty.SIZE, 512);
        // SIZE 512 sets the width to 512 and the height to 384, the same 4:3 shape as before, and
        // keeps the position.
        assertEquals(new Bounds(800, 0, 512, 384), LayoutGeometry.item(sized, ScreenPosition.BOTTOM_SCREEN).bounds);
        ScreenLayout tall = LayoutGeometry.resize(sized, ScreenPosition.BOTTOM_SCREEN, SizeProperty.HEIGHT, 0);
        // A height of 0 comes out as 1 while the width stays 512, so the height is kept at least
        // 1.
        assertEquals(new Bounds(800, 0, 512, 1), LayoutGeometry.item(tall, ScreenPosition.BOTTOM_SCREEN).bounds);
        assertEquals(LayoutGeometry.item(layout, ScreenPosition.TOP_SCREEN), LayoutGeometry.item(tall, ScreenPosition.TOP_SCREEN));

        ScreenLayout swapped = LayoutGeometry.setRole(layout, ScreenPosition.BOTTOM_SCREEN, ScreenRole.MAIN_SCREEN);
        assertEquals(new Bounds(0, 0, 800, 600), LayoutGeometry.item(swapped, ScreenPosition.BOTTOM_SCREEN).bounds);
        assertEquals(ScreenRole.SECONDARY_SCREEN, LayoutGeometry.roleOf(swapped, ScreenPosition.TOP_SCREEN));
        // Giving the top screen the role it already has returns a layout equal to the input.
        assertEquals(layout, LayoutGeometry.setRole(layout, ScreenPosition.TOP_SCREEN, ScreenRole.MAIN_SCREEN));
    }
}
