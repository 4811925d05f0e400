/*
 * state is created holding null. follow collects scans in the given scope and runs CoroutineTask
 * kind 7 for each emitted list before the next one is taken. Cancel the returned Job to stop
 * following.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The outcome of the ROM scans: {@link EmptyUpdate} when a scan found nothing, else a {@link ListWrapper} of the
 * ROMs (CoroutineTask 7); null before the first scan.
 */
public final class Scanner {
    public final SyncLog<Object> state = new SyncLog<>(null);

    public Job follow(Flow<? extends List<?>> scans, CoroutineScope scope) {
        return FlowKt.launchIn(FlowKt.onEach(scans, new CoroutineTask(this, null, 7)), scope);
    }
}
