/*
 * Suspend function in Java form: the continuation comes last, and a COROUTINE_SUSPENDED result
 * means the answer arrives later through it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function that SuspendCollectorContinuation resumes.
 */
public interface SuspendCollector {
    Object collect(int index, Object argument, Continuation continuation);
}
