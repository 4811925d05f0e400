/*
 * Immutable record of a children list, an int kind and an untyped owner, all set once in the
 * constructor.
 */
package unnamed;

import java.util.List;

/**
 * Placement of all of a layout's children.
 */
public final class PlaceChildrenAction {
    public final List children;
    public final int kind;
    public final Object owner;

    public PlaceChildrenAction(List children, int kind, Object owner) {
        this.children = children;
        this.kind = kind;
        this.owner = owner;
    }
}
