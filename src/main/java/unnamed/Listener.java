/*
 * Callback interface with one method that takes an untyped payload.
 */
package unnamed;

/** One of a {@link Dispatcher}'s listeners. */
public interface Listener {
    void handle(Object payload);
}
