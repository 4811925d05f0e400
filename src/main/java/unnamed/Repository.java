/*
 * state is created holding null. publish launches CoroutineTask kind 6 in the caller's scope with
 * this repository and the list. The returned Job is dropped, so publish neither waits for the
 * update nor can cancel it; only cancelling the scope does.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The ROM list as shown: each list published becomes a {@link ListUpdate} of its state (CoroutineTask 6). */
public final class Repository {
    public final SyncLog<Object> state = new SyncLog<>(null);

    public void publish(CoroutineScope scope, List<?> list) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, list, null, 6));
    }
}
