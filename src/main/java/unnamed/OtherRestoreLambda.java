/*
 * Passes its kind to RestoreLambda and adds no behaviour of its own.
 */
package unnamed;

// A restore function of the text savers from a second set, numbered apart from RestoreLambda's.
public final class OtherRestoreLambda extends RestoreLambda {
    public OtherRestoreLambda(int kind) {
        super(kind);
    }
}
