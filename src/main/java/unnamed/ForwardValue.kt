/*
 * Turns one ChannelResult into either an emit or an end signal.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a value received from the channel on to the collector: true while values come, false
 * once the channel has closed normally; a close with a cause rethrows it.
 */
class ForwardValue(
	private val collector: FlowCollector<Any?>,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
	@Suppress("UNUSED_PARAMETER") arity: Int,
) {
	suspend operator fun invoke(result: ChannelResult<Any?>): Boolean {
		// emit may suspend until the collector has handled the value.
		result.onSuccess { collector.emit(it) }.onClosed { cause ->
			if (cause != null) throw cause
			// A non-local return, allowed because onClosed is inline.
			return false
		}
		// A failed result from a channel that is still open runs neither handler and also returns
		// true.
		return true
	}
}
