/*
 * Holds one SelectionEntry, fixed when the object is constructed.
 */
package unnamed;

/** Binds an entry to be selected (CoroutineTask 27). */
public final class Binding {
    public final SelectionEntry entry;

    public Binding(SelectionEntry entry) {
        this.entry = entry;
    }
}
