/*
 * Single-method measure policy that takes the scope, the raw child list and packed constraints and
 * returns a LayoutResult.
 */
package unnamed;

import java.util.List;

/**
 * How a layout measures its children (a list of MeasurableChild) within packed constraints.
 */
public interface MeasureHandler {
    LayoutResult measure(LayoutScope scope, List list, long constraints);
}
