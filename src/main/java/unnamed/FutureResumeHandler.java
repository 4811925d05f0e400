package unnamed;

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
        Object result = this.future.getResult();
        if (!(result instanceof Failure)) {
            result = ResultWrapper.wrap(result);
        }
        this.continuation.resume(this.future, result);
    }
}
