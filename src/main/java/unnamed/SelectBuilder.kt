/*
 * Holds at most one channel clause and one timeout, then runs them as a single kotlinx select. A
 * second call to onClause or onTimeout replaces the earlier setting, and a clause never set is not
 * registered. select starts the registrations on the caller's thread with the given continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select as selectFirst

/**
 * One select between a channel clause and a timeout, built step by step; select runs it for the
 * given continuation and returns the winning clause's result, or the suspended marker.
 */
class SelectBuilder(val context: CoroutineContext) {
	private var clause: SelectClause1<ChannelResult<Any?>>? = null
	private var onValue: ForwardValue? = null
	private var timeoutMillis = -1L
	private var timeoutAction: TimeoutAction? = null

	fun onClause(clause: SelectClause1<ChannelResult<Any?>>, block: ForwardValue) {
		this.clause = clause
		this.onValue = block
	}

	/** Adds the timeout clause: action runs if nothing is selected within timeMillis. */
	fun onTimeout(timeMillis: Long, action: TimeoutAction) {
		this.timeoutMillis = timeMillis
		this.timeoutAction = action
	}

	@OptIn(ExperimentalCoroutinesApi::class)
	fun select(continuation: Continuation<Any?>): Any? {
		val run: suspend () -> Any? = {
			selectFirst<Any?> {
				// Registered before the timeout, so when a value and the timeout are both ready,
				// the biased select picks the value.
				clause?.let { c -> val block = onValue!!; c { block(it) } }
				timeoutAction?.let { action -> onTimeout(timeoutMillis) { action() } }
			}
		}
		// Returns the result directly if select completes at once; otherwise it returns
		// COROUTINE_SUSPENDED, and the continuation is resumed later with the result.
		return run.startCoroutineUninterceptedOrReturn(continuation)
	}
}
