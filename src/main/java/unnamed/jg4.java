package unnamed;

/**
 * A context element key told apart by its tag.
 */
public final class jg4 implements jz0 {
    public final int tag;

    public jg4(int tag) {
        this.tag = tag;
    }
}
