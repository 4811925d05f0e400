package unnamed

/**
 * An event sent to a frame signal's handler, told apart by kind.
 */
data class SyncEvent(val kind: Int)
