package unnamed;

import kotlin.ResultKt;

/** Kotlin's ResultKt.throwOnFailure under the name CoroutineTask calls it by: rethrows a failed resume value. */
public final class SuspendResultHolder {
    private SuspendResultHolder() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
