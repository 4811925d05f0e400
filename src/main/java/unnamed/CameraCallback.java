/*
 * A completion callback with one method for a result and one for a failure.
 */
package unnamed;

/** Completes a camera request with a value or a failure (CallbackToFutureAdapter.Completer's set/setException). */
public interface CameraCallback {
    void complete(Object value);

    void fail(Throwable error);
}
