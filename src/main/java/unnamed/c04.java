package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function that SuspendCollectorContinuation resumes.
 */
public interface c04 {
    Object f(int index, Object argument, Continuation continuation);
}
