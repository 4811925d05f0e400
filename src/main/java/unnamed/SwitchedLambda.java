/*
 * Compose placement callback that places one Placeable at the origin with zIndex 0. A variant
 * number fixed at construction chooses between absolute and direction-relative placement.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement lambda. Variants 1, 6, 8 and 10 place with place, and every other value places with
 * placeRelative, which mirrors in right-to-left layouts, all at offset 0, 0.
 */
public final class SwitchedLambda implements Function1<Placeable.PlacementScope, Unit> {
    public final int variant;
    public final Placeable placeable;

    public SwitchedLambda(Placeable placeable, int variant) {
        // The variant never changes, so each instance always takes the same branch.
        this.variant = variant;
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Placeable.PlacementScope scope) {
        // Branches differ only in choosing place or placeRelative, and the offsets and zIndex are
        // the same in all of them.
        switch (this.variant) {
            case 0:
                // placeRelative mirrors x within the parent in right-to-left layouts, so offset 0
                // ends up at the right edge.
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 1:
                // place ignores layout direction, so this branch stays at the left edge in
                // right-to-left layouts.
                scope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 2:
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 3:
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 4:
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 5:
                // Mirrored x offset for right-to-left layouts
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 6:
                scope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 7:
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 8:
                scope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 9:
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 10:
                scope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            default:
                // Values outside 0 to 10 land here and use placeRelative.
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
        }
    }
}
