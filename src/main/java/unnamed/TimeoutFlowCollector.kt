package unnamed

import java.util.Objects

/**
 * This is a resumable state machine. `label` 0 means first entry and 1 means resumed after a
 * select. While suspended, `scope` and `flow` hold the collector and the channel.
 */
class TimeoutFlowCollector(
    val timeoutMillis: Long,
    val flowFactory: ValueStream,
    completion: Resumable<Any?>?,
) : CoroutineBlock(3, completion), TriFunction {
    var lastTimeout: Long = 0
    var label: Int = 0
    var scope: Any? = null
    var flow: Any? = null

    override fun invoke(
        scope: Any?,
        flow: Any?,
        completion: Any?,
    ): Any? {
        val collector = TimeoutFlowCollector(timeoutMillis, flowFactory, completion as Resumable<Any?>)
        collector.scope = scope as TaskScope
        collector.flow = flow as ValueCollector
        return collector.runWithTimeout(UnitResult.VALUE)
    }

    override fun runWithTimeout(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var timeout: Long
        val channel: ReceiveQueue
        val collector: ValueCollector
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val taskScope = scope as TaskScope
                collector = flow as ValueCollector
                timeout = timeoutMillis
                // A timeout of zero or less fails at once, without starting the upstream flow.
                if (DurationUtils.compare(timeout, 0L) <= 0) {
                    throw FlowTimeoutException("Timed out immediately", null)
                }
                // A channel-backed flow is reused as it is. Anything else is wrapped before being
                // produced into a channel in the task scope.
                val buffered = FlowUtils.buffer(flowFactory, 0)
                val channelFlow = if (buffered is ChannelBackedFlow) buffered else null
                channel = (channelFlow ?: ChannelFlowWrapper(buffered, null, 0, null, 14)).produceIn(taskScope)
            }

            1 -> {
                timeout = lastTimeout
                channel = flow as ReceiveQueue
                collector = scope as ValueCollector
                CoroutineUtils.throwOnFailure(result)
                // False means the select saw the channel end, so collection finishes normally.
                if (!(result as Boolean)) {
                    return UnitResult.VALUE
                }
            }

            else -> {
                // Any label other than 0 or 1 means resume was called before invoke.
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var selected: Any?
        // Race the next value against the timeout until the select reports the end
        do {
            // A new select is built on each pass, so the timeout counts from each wait for a
            // value, not from the start of the flow.
            val select = SelectBuilder(Objects.requireNonNull(callContext))
            select.onClause(channel.receiveClause(), ForwardValue(collector, null, 0))
            val onTimeout = TimeoutAction(timeout, null)
            SelectTimeout.onTimeout(select, CoroutineUtils.toDelayMillis(timeout), onTimeout)
            // State is saved before selecting so that a suspended select resumes in branch 1 with
            // the same channel, collector and timeout.
            scope = collector
            flow = channel
            lastTimeout = timeout
            label = 1
            selected = select.select(this)
            if (selected === suspended) {
                return suspended
            }
        } while (selected as Boolean)
        return UnitResult.VALUE
    }
}
