/*
 * Single untyped method; callers check the result for the Tombstone marker before they use it.
 */
package unnamed;

/** A channel polled without waiting: tryReceive gives the next element, or a {@link Tombstone} when none is left. */
public interface MessageChannel {
    Object tryReceive();
}
