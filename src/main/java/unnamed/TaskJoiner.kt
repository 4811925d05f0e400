/*
 * Combines several flows: one TaskBlock per flow sends indexed values into a shared channel, and
 * the loop keeps each slot's latest value. After each batch of ready values, once every slot has
 * been filled, the combiner receives the array; the loop ends when the channel closes.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TaskJoiner(
    private val scope: FlowCollector<Any?>,
    private val resultProvider: () -> Any?,
    private val combiner: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    private val tasks: Array<Flow<*>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Marks slots that have not received a value yet
        val success = Markers.UNSET
        if (tasks.isEmpty()) {
            return
        }
        val results = arrayOfNulls<Any?>(tasks.size)
        results.fill(success, 0, tasks.size)
        val receiver = Channel<IndexedValue<Any?>>(tasks.size)
        val counter = AtomicInteger(tasks.size)
        tasks.indices.forEach { index ->
            coroutineScope.launch(
                block = TaskBlock(tasks, index, counter, receiver, null)
            )
        }
        // Counts slots still UNSET; combining waits until this reaches 0, and it never rises
        // again.
        var pending = tasks.size
        val seenFlags = ByteArray(tasks.size)
        // seenFlags start at 0, so starting at 1 and incrementing once per batch marks slots as
        // seen without clearing the array.
        var version: Byte = 1
        var entry = receiver.receiveCatching().getOrNull()
        while (entry != null) {
            do {
                val slot = entry!!.index
                val prev = results[slot]
                // The value is stored before the repeat check, so for a batch a0, b0, a1 slot 0
                // ends as a1.
                results[slot] = entry!!.value
                if (prev === success) {
                    pending--
                }
                // A second value from the same task ends the current batch
                if (seenFlags[slot] == version) {
                    break
                }
                seenFlags[slot] = version
                entry = receiver.tryReceive().getOrNull()
            } while (entry != null)
            if (pending == 0) {
                val target = resultProvider() as Array<Any?>?
                if (target === null) {
                    // Without a provided array the latest values are passed on directly
                    combiner.invoke(scope, results)
                } else {
                    // target must hold at least tasks.size entries, or copyInto throws.
                    results.copyInto(target)
                    combiner.invoke(scope, target)
                }
            }
            version++
            entry = receiver.receiveCatching().getOrNull()
        }
    }
}
