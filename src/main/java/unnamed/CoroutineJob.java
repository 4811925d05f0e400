package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Job contract covering lifecycle queries, cancellation, child attachment and completion handlers.
 */
public interface CoroutineJob extends iz0 {

    bl0 attachChild(tt2 child);

    void cancel(CancellationException cancellationException);

    Object awaitJoin(ay0 continuation);

    CancellationException getCancellationException();

    ef9 getState();

    ae1 invokeOnCompletion(f72 handler);

    ae1 invokeOnCompletionHandler(boolean onCancelling, boolean invokeImmediately, z handler);

    boolean isActive();

    boolean isCancelled();

    boolean start();
}
