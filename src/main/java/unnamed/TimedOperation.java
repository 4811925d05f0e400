package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An operation with a time limit, run as a suspend function; ResumeContinuation re-enters it
 * through run.
 */
public abstract class TimedOperation {
    public static Object run(TimedOperation owner, Object argument, long timeMillis, Continuation continuation) {
        return owner.perform(argument, timeMillis, continuation);
    }

    protected abstract Object perform(Object argument, long timeMillis, Continuation continuation);
}
