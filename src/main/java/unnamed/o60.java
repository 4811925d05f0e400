package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function that SuspendContinuation resumes.
 */
public interface o60 {
    Object a(Object argument, Continuation continuation);
}
