// TimeoutCancellationException's constructor is internal to kotlinx.coroutines; the flow's timeout throws it
// as the library's own timeout does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.TimeoutCancellationException

/**
 * What happens when no value arrives in time: the flow fails with TimeoutCancellationException.
 */
class TimeoutAction(
	private val timeout: Long,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
	/**
	 * Always throws, hence the Nothing type; the message gives the timeout as
	 * CoroutineUtils.toDelayMillis converts it, and the null second argument leaves no coroutine
	 * attached to the exception.
	 */
	operator fun invoke(): Nothing =
		throw TimeoutCancellationException("Timed out waiting for ${CoroutineUtils.toDelayMillis(timeout)} ms", null)
}
