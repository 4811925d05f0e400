/*
 * Measures and lays out a slot's children in one of two modes chosen by variant. Variant 0 fills
 * the maximum width and height of the constraints and hands placement to PlaceChildrenAction. Any
 * other variant measures the child whose layout id is "text" and sizes the layout to that child's
 * width and a height of 48 rounded to pixels. It then passes the child's first and last baselines
 * to TextSlotPlacement.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.AlignmentLineKt;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SizedMeasurePolicy implements MeasureHandler
    {
        public final int variant;
        public final SlotContent predicate;
        
        public SizedMeasurePolicy(final SlotContent predicate, final int variant) {
            this.variant = variant;
            this.predicate = predicate;
        }
        
        @Override
        public final LayoutResult measure(final LayoutScope scope, final List list, final long constraints) {
            final int variant = this.variant;
            // Neither branch reports alignment lines to the parent.
            final Map lines = MapsKt.emptyMap();
            switch (variant) {
                default: {
                    PlacedChild text;
                    // With no predicate, no child is measured, so the layout is zero wide and has
                    // no baselines.
                    if ((SlotLambda) this.predicate != null) {
                        final int size = list.size();
                        int index = 0;
                        while (true) {
                            // Reaching the end without finding a child whose layout id is "text"
                            // reports a failure and raises, so a non-null predicate needs such a
                            // child.
                            if (index >= size) {
                                FailureReporter.report("Collection contains no element matching the predicate.");
                                Unreachable.raise();
                                return null;
                            }
                            final MeasurableChild child = (MeasurableChild) list.get(index);
                            if (Intrinsics.areEqual(UiUtils.layoutId(child), "text")) {
                                text = child.measure(PackedLongRange.copy(constraints, 0, 0, 0, 0, 11));
                                break;
                            }
                            ++index;
                        }
                    }
                    else {
                        text = null;
                    }
                    // Width is never negative; for example, a text child 120 px wide gives a 120
                    // px layout, and no child gives 0.
                    final int width = Math.max(text != null ? text.width : 0, 0);
                    final int height = scope.roundToPx(48.0f);
                    final Integer value = text != null ? Integer.valueOf(text.alignmentValue(AlignmentLineKt.getFirstBaseline())) : null;
                    final Integer value2 = text != null ? Integer.valueOf(text.alignmentValue(AlignmentLineKt.getLastBaseline())) : null;
                    return scope.layout(width, height, lines, new TextSlotPlacement(text, null, scope, width, height, value, value2));
                }
                case 0: {
                    return scope.layout(PackedLongRange.maxWidth(constraints), PackedLongRange.maxHeight(constraints), lines, new PlaceChildrenAction(list, 12, this));
                }
            }
        }
    }
