package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

/**
 * Channel of indexed values that TaskJoiner reads: next waits for one, poll takes one if ready.
 */
class UpdateChannel(val channel: Channel<IndexedValue<Any?>>) {
	suspend fun next(): ChannelResult<IndexedValue<Any?>> = channel.receiveCatching()

	fun poll(): ChannelResult<IndexedValue<Any?>> = channel.tryReceive()
}
