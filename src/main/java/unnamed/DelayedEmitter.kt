/*
 * Calls delay with the timeout on the source's RecordStore and emits any returned Record to its
 * events, stopping on Failure or null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedEmitter(
    private val predicate: Source,
    private val timeoutMillis: Long,
    private val emitIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val maybeNs = (predicate.store as RecordStore).delay(timeoutMillis)
        if (maybeNs is Failure) {
            return
        }
        val ns = (maybeNs as Record?) ?: return
        val flow = predicate.events
        // Index 0 picks the primary wrapper; any other index picks the secondary one.
        val wrapper = if (emitIndex == 0) PrimaryRecordEvent(ns) else SecondaryRecordEvent(ns)
        flow.emit(wrapper)
    }
}
