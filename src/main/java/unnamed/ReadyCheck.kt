/*
 * Small interfaces for polling. ReadyCheck answers whether a wait can stop, ScanState exposes a
 * step source and a limit, and TimeWindow keeps a mutable position with a fixed step. nextPosition
 * only applies the source to a position.
 */
package unnamed

/** Tells whether a wait is over. */
fun interface ReadyCheck {
    fun isSatisfied(): Boolean
}

/** A scan that advances step by step until its position leaves the limit. */
interface ScanState {
    var finished: Boolean
    val source: (Long) -> Long
    val limit: Long

    fun update()

    fun withinLimit(limit: Long, position: Long): Boolean
}

/** The current position of a scan and the size of its steps. */
class TimeWindow(@JvmField var position: Long, @JvmField val step: Long) {
    companion object {
        /** The position the source moves to from the given one. */
        @JvmStatic
        fun nextPosition(source: (Long) -> Long, position: Long): Long = source(position)
    }
}
