/*
 * Suspending function object whose invoke awaits the deferred and returns its value. await
 * rethrows the deferred's failure or cancellation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** Waits for the deferred's value (kind 1), which CoroutineTask 22 blocks its thread on. */
class ParkingTask(
    private val deferred: Deferred<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}
