/*
 * Passes its kind to SaveLambda and adds no behaviour of its own.
 */
package unnamed;

// A save function of the text savers from a second set, numbered apart from SaveLambda's.
public final class OtherSaveLambda extends SaveLambda {
    public OtherSaveLambda(int kind) {
        super(kind);
    }
}
