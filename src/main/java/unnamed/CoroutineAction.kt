/*
 * A suspend function of a scope: it ends the earlier job, then hands the scope to the worker.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** A worker's run (kind 28): the run before it is cancelled and waited for, then the work runs. */
class CoroutineAction(
    private val previous: Job?,
    private val worker: Worker,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Joining after cancelling keeps the two runs from overlapping; a null job goes straight
        // to the work.
        previous?.cancelAndJoin()
        worker.work(scope)
    }
}
