package unnamed;

/**
 * Pointer input handler of a node, told apart by kind.
 */
public final class ge {
    public final int kind;
    public final Object owner;

    public ge(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
