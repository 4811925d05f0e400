/*
 * Implementations decide what taking an entry means; select returns no status.
 */
package unnamed;

/** Takes the entry a {@link Binding} points at (CoroutineTask 27). */
public interface Selection {
    void select(SelectionEntry entry);
}
