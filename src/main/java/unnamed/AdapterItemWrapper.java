/*
 * Adapter item holding a delegate; the superclass receives the given int and a fixed 1.
 */
package unnamed;

public final class AdapterItemWrapper extends AdapterItem {
    public final ItemDelegate delegate;

    public AdapterItemWrapper(int i, ItemDelegate itemDelegate) {
        super(i, 1);
        this.delegate = itemDelegate;
    }
}
