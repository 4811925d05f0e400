/*
 * Holds one configuration's range constraint, which is null when there is none.
 */
package unnamed;

/** A CameraX session configuration: its capture constraint, or null (CoroutineTask 17 and 25). */
public final class Candidate {
    public final RangeConstraint constraint;

    public Candidate(RangeConstraint constraint) {
        this.constraint = constraint;
    }
}
