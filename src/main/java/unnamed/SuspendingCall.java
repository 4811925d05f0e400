/*
 * Same Java form of a suspend call, with one argument before the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function that SuspendContinuation resumes.
 */
public interface SuspendingCall {
    Object call(Object argument, Continuation continuation);
}
