/*
 * Applies buffer and flowOn to the wrapped flow only for the settings whose mask bit is clear,
 * then produces the flow into a channel in the caller's scope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.produceIn

/**
 * A flow made channel-backed. Each set bit of mask leaves a setting at its default: context 2,
 * capacity 4, onBufferOverflow 8.
 */
class ChannelFlowWrapper(
	private val flow: Flow<Any?>,
	private val context: CoroutineContext?,
	private val capacity: Int,
	private val onBufferOverflow: BufferOverflow?,
	private val mask: Int,
) : ChannelBackedFlow {

	override fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?> {
		var produced = flow
		// When bits 4 and 8 are both set, no buffer is added here. Example: mask 4 with
		// DROP_OLDEST gives buffer(BUFFERED, DROP_OLDEST); mask 8 with capacity 16 gives
		// buffer(16, SUSPEND).
		if (mask and 4 == 0 || mask and 8 == 0) {
			produced = produced.buffer(
				if (mask and 4 == 0) capacity else kotlinx.coroutines.channels.Channel.BUFFERED,
				if (mask and 8 == 0 && onBufferOverflow != null) onBufferOverflow else BufferOverflow.SUSPEND,
			)
		}
		// A null context is skipped even when bit 2 is clear, so the flow then runs in the scope's
		// own context.
		if (mask and 2 == 0 && context != null) {
			produced = produced.flowOn(context)
		}
		return produced.produceIn(scope)
	}
}
