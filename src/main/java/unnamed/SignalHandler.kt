/*
 * Callback interface through which a frame signal hands each SyncEvent to its handler.
 */
package unnamed

/**
 * Handler of a frame signal's events.
 */
interface SignalHandler {
	fun dispatch(event: SyncEvent)
}
