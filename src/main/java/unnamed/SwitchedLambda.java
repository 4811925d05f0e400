package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

/**
 * Placement lambda. Variants 1, 6, 8 and 10 place with h44.i, variant 5 mirrors, and every other
 * value places with h44.k, all at offset 0, 0.
 */
public final class SwitchedLambda implements f72 {
    public final int variant;
    public final i44 placeable;

    public SwitchedLambda(i44 placeable, int variant) {
        this.variant = variant;
        this.placeable = placeable;
    }

    @Override // unnamed.f72
    public final Object g(Object obj) {
        int i = this.variant;
        i44 placeable = this.placeable;
        Unit unit = Unit.INSTANCE;
        h44 scope = (h44) obj;
        switch (i) {
            case 0:
                h44.k(scope, placeable, 0, 0);
                return unit;
            case 1:
                h44.i(scope, placeable, 0, 0);
                return unit;
            case 2:
                h44.k(scope, placeable, 0, 0);
                return unit;
            case 3:
                h44.k(scope, placeable, 0, 0);
                return unit;
            case 4:
                h44.k(scope, placeable, 0, 0);
                return unit;
            case 5:
                // Mirrored x offset for right-to-left layouts
                if (scope.f() != LayoutDirection.Ltr && scope.h() != 0) {
                    // The difference goes into the high 32 bits and the low bits stay 0. For
                    // example, h() of 300 and A of 100 pack 200 into the high half.
                    long offset = ((long) (scope.h() - placeable.A)) << 32;
                    h44.b(scope, placeable);
                    placeable.f0(fq2.c(offset, placeable.X), 0.0f, null);
                    return unit;
                }
                h44.b(scope, placeable);
                placeable.f0(fq2.c(0L, placeable.X), 0.0f, null);
                return unit;
            case 6:
                h44.i(scope, placeable, 0, 0);
                return unit;
            case 7:
                h44.k(scope, placeable, 0, 0);
                return unit;
            case 8:
                h44.i(scope, placeable, 0, 0);
                return unit;
            case 9:
                h44.k(scope, placeable, 0, 0);
                return unit;
            case 10:
                h44.i(scope, placeable, 0, 0);
                return unit;
            default:
                h44.k(scope, placeable, 0, 0);
                return unit;
        }
    }
}
