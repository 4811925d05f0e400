/*
 * Turns a flow into a channel whose producer runs in the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A flow that can be produced into a channel in a scope.
 */
interface ChannelBackedFlow {
	fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?>
}
