// SuspendLambda, Result.throwOnFailure and TimeoutCancellationException's constructor are internal to their
// libraries; this state machine extends and calls them as compiled suspend lambdas do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer

/**
 * A suspend lambda state machine that sends upstream values to a collector, racing each receive
 * against a timeout. invoke builds a fresh instance for each call and starts it; label 0 is the
 * first entry, and label 1 is a resume after a select has suspended.
 */
class TimeoutFlowCollector(
    val timeoutMillis: Long,
    val upstream: Flow<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * These fields keep locals alive across suspension. After the first select, scope holds the
     * collector and flow holds the channel, which reverses what invoke stored in them.
     */
    var lastTimeout: Long = 0
    var label: Int = 0
    var scope: Any? = null
    var flow: Any? = null

    override fun invoke(
        scope: Any?,
        flow: Any?,
        completion: Any?,
    ): Any? {
        val collector = TimeoutFlowCollector(timeoutMillis, upstream, completion as Continuation<Any?>)
        collector.scope = scope as CoroutineScope
        collector.flow = flow as FlowCollector<Any?>
        return collector.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var timeout: Long
        val channel: ReceiveChannel<Any?>
        val collector: FlowCollector<Any?>
        when (label) {
            0 -> {
                result.throwOnFailure()
                val taskScope = scope as CoroutineScope
                collector = flow as FlowCollector<Any?>
                timeout = timeoutMillis
                // A zero or negative timeout throws at once, before any producer is started.
                if (DurationUtils.compare(timeout, 0L) <= 0) {
                    throw TimeoutCancellationException("Timed out immediately", null)
                }
                // buffer(0) sets up a rendezvous hand-off. A flow that is not already
                // channel-backed is wrapped so that produceIn can start its producer in the task
                // scope.
                val buffered = upstream.buffer(0)
                val channelFlow = if (buffered is ChannelBackedFlow) buffered else null
                channel = (channelFlow ?: ChannelFlowWrapper(buffered, null, 0, null, 14)).produceIn(taskScope)
            }

            1 -> {
                timeout = lastTimeout
                channel = flow as ReceiveChannel<Any?>
                collector = scope as FlowCollector<Any?>
                result.throwOnFailure()
                // On resume, the select's Boolean result decides what happens next: false ends the
                // collection.
                if (!(result.getOrThrow() as Boolean)) {
                    return Unit
                }
            }

            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var selected: Any?
        // Race the next value against the timeout until the select reports the end
        do {
            val select = SelectBuilder(Objects.requireNonNull(context))
            select.onClause(channel.onReceiveCatching, ForwardValue(collector, null, 0))
            val onTimeout = TimeoutAction(timeout, null)
            select.onTimeout(CoroutineUtils.toDelayMillis(timeout), onTimeout)
            // Locals and the label are saved before select because select may suspend, and the
            // resume comes back through invokeSuspend with label 1.
            scope = collector
            flow = channel
            lastTimeout = timeout
            label = 1
            selected = select.select(this)
            if (selected === suspended) {
                return suspended
            }
        } while (selected as Boolean)
        return Unit
    }
}
