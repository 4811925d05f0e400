/*
 * An immutable pair of an int kind and the host node; neither field is checked at construction.
 */
package unnamed;

/**
 * Source of a ripple's color, read from its host node.
 */
public final class RippleColorSource {
    public final int kind;
    public final RippleHostNode source;

    public RippleColorSource(int kind, RippleHostNode source) {
        this.kind = kind;
        this.source = source;
    }
}
