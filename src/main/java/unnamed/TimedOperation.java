/*
 * perform takes the Java form of a suspend function: it may return COROUTINE_SUSPENDED and resume
 * continuation later.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An operation with a time limit, run as a suspend function; ResumeContinuation re-enters it
 * through perform.
 */
public abstract class TimedOperation {
    protected abstract Object perform(Object argument, long timeMillis, Continuation continuation);
}
