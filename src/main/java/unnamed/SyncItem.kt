/*
 * Two-method contract that a SyncStore calls on each item it keeps.
 */
package unnamed

/**
 * An item a SyncStore keeps: release gives up its pending changes, reset marks them applied.
 */
interface SyncItem {
	fun release()

	fun reset()
}
