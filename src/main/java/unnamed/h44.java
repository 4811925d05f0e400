package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Scope in which a layout places its children: f is the layout direction and h the parent's
 * width. k places relative to the direction (mirrored right to left), i places as given.
 */
public abstract class h44 {
    public boolean motionFrameOfReferencePlacement;

    public abstract LayoutDirection f();

    public abstract int h();

    /** Marks the child as placed in this scope's frame of reference. */
    public static void b(h44 scope, i44 placeable) {
        placeable.placedUnderMotionFrameOfReference = scope.motionFrameOfReferencePlacement;
    }

    public static void i(h44 scope, i44 placeable, int x, int y) {
        b(scope, placeable);
        placeable.f0(fq2.c((long) x << 32 | y & 0xffffffffL, placeable.X), 0.0f, null);
    }

    public static void k(h44 scope, i44 placeable, int x, int y) {
        if (scope.f() == LayoutDirection.Ltr || scope.h() == 0) {
            i(scope, placeable, x, y);
        } else {
            i(scope, placeable, scope.h() - placeable.A - x, y);
        }
    }
}
