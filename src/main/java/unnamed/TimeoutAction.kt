package unnamed

import kotlin.coroutines.Continuation

/**
 * What happens when no value arrives in time: the flow fails with FlowTimeoutException.
 */
class TimeoutAction(
	private val timeout: Long,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
	operator fun invoke(): Nothing =
		throw FlowTimeoutException("Timed out waiting for ${CoroutineUtils.toDelayMillis(timeout)} ms", null)
}
