/*
 * Merges the constraints of the candidates one add at a time. build reads the merged state without
 * checking conflict, so consult isValid before using its result.
 */
package unnamed;

import android.util.Range;

/**
 * CameraX's validating session-configuration builder: merges the configurations added. It is valid once one was
 * added and their request templates agree; the merged frame-rate range spans those added.
 */
public final class Registry {
    private int template = -1;
    private Range<Integer> range;
    private boolean added;
    private boolean conflict;

    public void add(Candidate candidate) {
        added = true;
        RangeConstraint constraint = candidate.constraint;
        // A candidate with no constraint still counts as added, but it changes neither the
        // template nor the range.
        if (constraint == null) {
            return;
        }
        if (constraint.fixedValue != -1) {
            // Once set, conflict never resets, and the latest fixed value still overwrites
            // template. For example, fixed values 1 then 2 give template 2 and an invalid
            // registry.
            conflict |= template != -1 && template != constraint.fixedValue;
            template = constraint.fixedValue;
        }
        // Range.extend gives the smallest range covering both, so [15,30] and [24,60] merge into
        // [15,60].
        range = range == null ? constraint.range() : range.extend(constraint.range());
    }

    public boolean isValid() {
        return added && !conflict;
    }

    public Candidate build() {
        return new Candidate(new RangeConstraint(template, range == null ? new Range<>(0, 0) : range));
    }
}
