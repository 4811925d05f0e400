package unnamed;

import kotlinx.coroutines.JobSupportKt;

/**
 * Unwraps a job's completion state into its value.
 */
public final class ResultWrapper {
    private ResultWrapper() {
    }

    public static Object wrap(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
