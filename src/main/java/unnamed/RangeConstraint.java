/*
 * Both fields are final; the range is private and read through range(), which returns the same
 * Range object each time.
 */
package unnamed;

import android.util.Range;

/** A CameraX capture configuration: its request template (-1: none) and expected frame-rate range. */
public final class RangeConstraint {
    public final int fixedValue;
    private final Range<Integer> range;

    public RangeConstraint(int fixedValue, Range<Integer> range) {
        this.fixedValue = fixedValue;
        this.range = range;
    }

    public Range<Integer> range() {
        return range;
    }
}
