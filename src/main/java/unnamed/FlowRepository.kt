/*
 * Declares only startFlow; the delay is in milliseconds and the result is a Deferred.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * Repository that starts a flow after a delay and gives its deferred result.
 */
interface FlowRepository {
	fun startFlow(flow: Flow<*>, delayMillis: Long): Deferred<*>
}
