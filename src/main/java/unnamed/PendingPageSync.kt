/*
 * Runs an endless sync loop that emits into a flow: after each page store change it works through
 * the shared sync queue from its head, running downloads and deletes and emitting their pages. A
 * retry result swaps the item for its retry item, then the loop waits until a source appears, the
 * store changes, or two minutes pass.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.timeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun FlowCollector<Page>.pendingPageSync(
    pageStore: PageStore,
    syncActions: SyncActions,
): Nothing {
    val syncQueue = syncActions.syncState

    while (true) {
        // suspend before (re)checking the queue
        pageStore.awaitChange()

        // The inner loop ends only once the queue is empty, which sends control back to waiting
        // for a store change.
        while (syncQueue.value.isNotEmpty()) {
            val pending = syncQueue.value.first()
            val result = when (pending) {
                is DownloadItem -> syncActions.download(pending)
                is DeleteItem -> syncActions.delete(pending)
            }

            for (page in result.pages) {
                emit(page)
            }

            if (result is RetryResult) {
                // If another writer changes the queue between the read and the compare-and-set,
                // the swap is tried again on the new state.
                while (true) {
                    val state = syncQueue.value
                    // put item in the back of the queue
                    if (syncQueue.compareAndSet(state, state - pending + result.retryItem)) break
                }
                val currentSource = syncActions.sourceHolder.source.value
                // This flow yields its first value once the current source emits a non-null value
                // or the page store signals.
                val syncFlow =
                    merge(
                        currentSource
                            .map { it != null }
                            .dropWhile { !it },
                        FlowUtils.asFlow(syncActions.pageStore)
                    )
                val syncPollInterval = 2.toDuration(DurationUnit.MINUTES)
                // wait for the retry trigger, giving up after the poll interval
                val timeoutSyncFlow = syncFlow.timeout(syncPollInterval).catch { }
                timeoutSyncFlow.firstOrNull()
                continue
            }

            while (true) {
                val state = syncQueue.value
                val newState = state - pending
                if (syncQueue.compareAndSet(state, newState)) {
                    // SyncComplete is emitted only when this removal leaves the queue empty.
                    if (newState.isEmpty()) {
                        emit(SyncComplete)
                    }
                    break
                }
            }
        }
    }
}
