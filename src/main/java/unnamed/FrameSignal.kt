package unnamed

/**
 * Signal reset after each frame: its counter (a SyncCounter) and the handler told of it.
 */
class FrameSignal(val counter: Any?, val handler: Any?)
