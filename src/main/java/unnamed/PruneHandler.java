/*
 * Single-method callback that takes a batch as an untyped object.
 */
package unnamed;

/** Takes a drained batch (CoroutineTask 19). */
public interface PruneHandler {
    void handle(Object batch);
}
