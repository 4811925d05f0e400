/*
 * Resume handler that, once a future completes, passes the future and its result to a result sink,
 * and reports itself as not cancellable.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public final class FutureResumeHandler extends ResumeHandler {
    public final ResultSink continuation;
    public final PendingResult future;

    public FutureResumeHandler(PendingResult pendingResult, ResultSink continuation) {
        this.future = pendingResult;
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void resumeFromFuture(Throwable th) {
        // The throwable argument is ignored and the result is read from the future. A
        // CompletedExceptionally result is passed on as is; anything else is first unwrapped with
        // unboxState.
        Object result = this.future.getResult();
        if (!(result instanceof CompletedExceptionally)) {
            result = JobSupportKt.unboxState(result);
        }
        this.continuation.resume(this.future, result);
    }
}
