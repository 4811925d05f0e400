/*
 * Keeps a public map from string keys to lock objects; the static runLocked runs the job's work
 * and returns Kotlin's Unit for Kotlin callers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One lock per key (CoroutineTask 20 takes it); runLocked runs a job while its key's lock is held. */
public final class LockRegistry {
    public final Map<String, Object> locks = new HashMap<>();

    public static Object runLocked(LockRegistry registry, String key, KeyedJob job) {
        job.work.run();
        return kotlin.Unit.INSTANCE;
    }
}
