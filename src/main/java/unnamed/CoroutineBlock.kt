// SuspendLambda is internal to the standard library; a block that resumes as a state machine of
// its own must extend it, as compiled suspend lambdas do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A suspend lambda whose resume step is named runWithTimeout; it gets the value it was resumed
 * with as is (a failure as Result's failure value). callContext is its coroutine context.
 */
abstract class CoroutineBlock(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
	abstract fun runWithTimeout(result: Any?): Any?

	final override fun invokeSuspend(result: Result<Any?>): Any? = runWithTimeout(result.value)

	val callContext: CoroutineContext
		get() = context
}
