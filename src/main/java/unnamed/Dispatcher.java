/*
 * Stores the listeners as given, in a public final field.
 */
package unnamed;

/** Hands a request's payload to each of its listeners in order (CoroutineTask 1). */
public final class Dispatcher {
    public final Iterable<Listener> listeners;

    public Dispatcher(Iterable<Listener> listeners) {
        this.listeners = listeners;
    }
}
