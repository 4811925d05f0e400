/*
 * An immutable holder of one payload object; a null payload is not rejected.
 */
package unnamed;

/** A payload handed to a {@link JobRunner} or to a {@link Dispatcher}'s listeners (CoroutineTask 0 and 1). */
public final class Request {
    public final Object payload;

    public Request(Object payload) {
        this.payload = payload;
    }
}
