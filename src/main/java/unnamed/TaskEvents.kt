/*
 * Event types handed to an EventSink; each wraps a payload and is marked by where it came from.
 */
package unnamed

/** An event of a task, handed to a sink. */
interface TaskEvent

/** An event passed on from another sink. */
class ForwardedEvent(@JvmField val payload: Any?) : TaskEvent

/** An event taken from a queue. */
class QueuedEvent(@JvmField val payload: Any?) : TaskEvent

/** Receives task events. */
fun interface EventSink {
    /**
     * As a fun interface, a Kotlin lambda can stand in for a sink.
     */
    fun onEvent(event: TaskEvent)
}
