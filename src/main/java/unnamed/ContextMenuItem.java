/*
 * A final key, fixed at construction, is all subclasses share here.
 */
package unnamed;

/**
 * Base of the text context menu items: each is told apart by its key.
 */
public abstract class ContextMenuItem {
    public final Object key;

    public ContextMenuItem(Object key) {
        this.key = key;
    }
}
