/*
 * Runs a coroutine block in the given scope and passes its outcome to a CompletableDeferred. A
 * thrown exception becomes the deferred's failure instead of propagating.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith

/** Room's blocking start (kind 16): runs the block and completes the deferred with its outcome (CoroutineTask 22). */
class BlockingStarter(
    private val deferred: CompletableDeferred<Any?>,
    private val block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching also catches CancellationException, so a cancelled block completes the
        // deferred exceptionally as well.
        deferred.completeWith(runCatching { (block as suspend CoroutineScope.() -> Any?).invoke(scope) })
    }
}
