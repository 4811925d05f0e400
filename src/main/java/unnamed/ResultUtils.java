package unnamed;

import kotlin.ResultKt;

/** Result checks of the Kotlin standard library, for Java callers. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure a resumed coroutine was given, if it was given one. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
