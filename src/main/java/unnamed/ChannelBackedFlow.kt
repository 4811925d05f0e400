package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A flow that can be produced into a channel in a scope.
 */
interface ChannelBackedFlow {
	fun produceIn(scope: CoroutineScope): ReceiveQueue
}
