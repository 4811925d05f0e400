/*
 * Job-like contract for a coroutine context element. It covers start, cancel, join and state
 * queries, attaching child jobs, and registering completion handlers that return disposable
 * handles.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface CoroutineJob extends CoroutineContext.Element {

    ChildHandle attachChild(ChildJob child);

    void cancel(CancellationException cancellationException);

    Object awaitJoin(ContinuationImpl continuation);

    CancellationException getCancellationException();

    Sequence getState();

    DisposableHandle invokeOnCompletion(Function1 handler);

    /**
     * Takes the onCancelling and invokeImmediately options that invokeOnCompletion does not
     * expose.
     */
    DisposableHandle invokeOnCompletionHandler(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    boolean isActive();

    boolean isCancelled();

    boolean start();
}
