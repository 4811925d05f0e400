package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** The ROM list as shown: each list published becomes a {@link ListUpdate} of its state (CoroutineTask 6). */
public final class Repository {
    public final SyncLog<Object> state = new SyncLog<>(null);

    public void publish(CoroutineScope scope, List<?> list) {
        Dispatch.launch(scope, null, null, new CoroutineTask(this, list, null, 6), 3);
    }
}
