/*
 * Abstract base holding one final int kind, which each subclass sets through this constructor.
 */
package unnamed;

/**
 * Base of the vector path commands such as QuadTo; kind tells the command's form.
 */
public abstract class PathSegment {
    public final int kind;

    public PathSegment(int kind) {
        this.kind = kind;
    }
}
