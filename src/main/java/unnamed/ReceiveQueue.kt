package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.SelectClause1

/**
 * The receiving end of a channel; receiveClause selects its next value or its close.
 */
class ReceiveQueue(val channel: ReceiveChannel<Any?>) {
	fun receiveClause(): SelectClause1<ChannelResult<Any?>> = channel.onReceiveCatching
}
