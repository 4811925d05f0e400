/*
 * One instance runs per joined flow: it sends every value, tagged with the flow's index, into the
 * shared channel, and the shared counter tracks how many collectors are still running.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield

/**
 * Collects one of the flows TaskJoiner joins: each value goes to the channel with the flow's
 * index, and the channel closes when the last of the flows has ended.
 */
class TaskBlock(
	private val tasks: Array<Flow<*>>,
	private val index: Int,
	private val counter: AtomicInteger,
	private val receiver: Channel<IndexedValue<Any?>>,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(coroutineScope: CoroutineScope) {
		try {
			tasks[index].collect { value ->
				receiver.send(IndexedValue(index, value))
				// Yielding after each send lets the other collectors and the receiver run, so one
				// busy flow can't starve them.
				yield()
			}
		} finally {
			// The finally block runs on normal end, failure or cancellation, so only the last
			// collector to finish closes the channel; counter must start at the number of flows.
			if (counter.decrementAndGet() == 0) {
				receiver.close()
			}
		}
	}
}
