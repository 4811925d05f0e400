/*
 * Shared state of a sync: callers hold lock while touching any member. waiter is the only
 * replaceable reference; the other members are fixed containers whose contents change.
 */
package unnamed

/**
 * What AchievementSync works on, all guarded by lock: the pending work, the parked waiter, the
 * queued changes with their index, marks and states, the items waiting to be inserted, and the
 * frame signal.
 */
interface SyncStore {
	val lock: Any
	var waiter: WorkWaiter?
	val changeQueue: ItemBuffer
	val changeIndex: ItemIndex
	val changeMarks: ItemMap
	val changeStates: ItemMap
	val pendingItems: MutableList<Any?>
	val frameSignal: FrameSignal

	fun hasPendingWork(): Boolean

	fun shouldKeepRunning(): Boolean

	fun discard(item: SyncItem)
}
