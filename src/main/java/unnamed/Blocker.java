/*
 * A single blocking call that returns an untyped result.
 */
package unnamed;

/** The blocking call that runInterruptible runs (CoroutineTask 13). */
public interface Blocker {
    Object call();
}
