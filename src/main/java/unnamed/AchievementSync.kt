/*
 * Runs an endless sync loop that parks until the store has pending work, hands a SyncFrameStep
 * built from reusable lists and identity sets to the UseCase, and then, under the store lock,
 * copies the queued change keys with their states and clears the queue, index maps, marks and
 * states. It then resets the frame signal counter and dispatches an event. The collections are
 * created once per invoke and reused by every frame. The companion helpers work under the same
 * lock: one releases and discards items held in a list and two identity sets and resets items in a
 * third, and the other moves the store's pending items into a caller's list.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Loops forever: waits until [store] has pending work, runs one [SyncFrameStep] through the
 * [UseCase], then drains the store's queued changes and resets its signal.
 */
internal class AchievementSync(private val store: SyncStore) : suspend (CoroutineScope, UseCase) -> Unit {

	override suspend fun invoke(scope: CoroutineScope, useCase: UseCase) {
		// These are created once before the loop, so each frame's step reuses the same collections
		// instead of allocating new ones.
		val removedItems = ArrayList<Any?>()
		val addedItems = ArrayList<Any?>()
		val changedItems = ArrayList<Any?>()
		val oldSet = IdentitySet()
		val newSet = IdentitySet()
		val dirtySet = IdentitySet()
		val dirtyTracker: Set<Any?> = DirtySetTracker(dirtySet)
		val scratchSet = IdentitySet()
		while (true) {
			synchronized(store.lock) {}
			if (!store.hasPendingWork()) {
				// Park until the store hands the waiter back, unless work arrived meanwhile
				suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
					val waiter = WorkWaiter(1, continuation.intercepted())
					waiter.prepare()
					// Checking again under the lock closes the gap between the unlocked check and
					// storing the waiter: if work arrived meanwhile, the waiter is completed here
					// instead of being stored.
					val ready = synchronized(store.lock) {
						if (store.hasPendingWork()) {
							waiter
						} else {
							store.waiter = waiter
							null
						}
					}
					// This is non-null only when work was already pending; otherwise the waiter
					// stays in store.waiter until it is completed elsewhere.
					ready?.complete(Unit)
					waiter.result()
				}
			}
			// When the store says not to run, the frame is skipped and the loop goes back to the
			// wait check.
			if (!store.shouldKeepRunning()) {
				continue
			}
			useCase.run(
				SyncFrameStep(
					store,
					dirtySet,
					scratchSet,
					removedItems,
					addedItems,
					oldSet,
					changedItems,
					newSet,
					dirtyTracker
				)
			)
			// Copying and clearing happen in one locked block, so the snapshot and the emptied
			// queue, index, marks and states match each other.
			val pairs = synchronized(store.lock) {
				if (store.changeQueue.hasItems()) {
					val queued = ItemLists.copyOf(store.changeQueue)
					store.changeQueue.clear()
					val index = store.changeIndex
					(index.primary as ItemMap).clear()
					(index.secondary as ItemMap).clear()
					store.changeMarks.clear()
					val collected = ItemBuffer(queued.size)
					val queuedItems = queued.items
					val queuedCount = queued.size
					for (i in 0 until queuedCount) {
						val key = queuedItems[i] as ItemKey
						// Each state is looked up before changeStates is cleared below, so a queue
						// of 3 keys yields a buffer of 3 key/state pairs.
						val state = store.changeStates.valueFor(key)
						collected.add(Pair(key, state))
					}
					store.changeStates.clear()
					collected
				} else {
					// With nothing queued, a shared empty list is returned and no buffer is
					// allocated.
					SharedLists.EMPTY
				}
			}
			val pairItems = pairs.items
			val pairCount = pairs.size
			for (i in 0 until pairCount) {
				val pair = pairItems[i] as Pair<*, *>
				val key = pair.first as ItemKey
				val state = pair.second as ItemState
			}
			// This runs every frame, even when no changes were queued: the counter goes back to
			// zero and an event is dispatched to the handler.
			val signal = store.frameSignal
			(signal.counter as SyncCounter).set(0)
			(signal.handler as SignalHandler).dispatch(SyncEvent(5))
		}
	}

	companion object {
		@JvmStatic
		fun disposeAll(
			store: SyncStore,
			pendingList: MutableList<Any?>,
			insertList: MutableList<Any?>,
			disposeList: MutableList<Any?>,
			disposeSet: IdentitySet,
			resetSet: IdentitySet,
			clearedSet: IdentitySet,
			lateDisposeSet: IdentitySet
		) {
			// All clearing below happens under the store lock, in this order: the two lists, the
			// dispose list, the dispose set, the reset set, the cleared set and the late dispose
			// set.
			synchronized(store.lock) {
				pendingList.clear()
				insertList.clear()
				val size = disposeList.size
				for (i in 0 until size) {
					val item = disposeList[i] as SyncItem
					// Each item is released before it is discarded from the store.
					item.release()
					store.discard(item)
				}
				disposeList.clear()

				// Scans the set's control bytes eight slots at a time; a byte below 0x80 marks a used slot
				val elements = disposeSet.elements
				val metadata = disposeSet.metadata
				// With a metadata array of size 0 or 1 this is negative and the scan is skipped.
				val lastIndex = metadata.size - 2
				if (lastIndex >= 0) {
					var index = 0
					while (true) {
						var slot = metadata[index]
						if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
							// This gives 8 for every word before lastIndex and 7 for the last
							// word: at index == lastIndex the difference is 0, its inverse is -1,
							// and ushr 31 yields 1.
							val count = 8 - ((index - lastIndex).inv() ushr 31)
							for (offset in 0 until count) {
								// Only the low byte is tested; the shift by 8 below moves the next
								// slot's byte into place.
								if ((slot and 0xffL) < 128L) {
									// For example, word 2 at offset 3 maps to element 2 * 8 + 3 =
									// 19.
									val item = elements[(index shl 3) + offset] as SyncItem
									item.release()
									store.discard(item)
								}
								slot = slot shr 8
							}
							// A partial count means the last word has been scanned, so the loop
							// stops.
							if (count != 8) {
								break
							}
						}
						if (index == lastIndex) {
							break
						}
						index++
					}
				}
				// Clearing after the scan leaves the set empty for the next call.
				disposeSet.clear()

				val resetElements = resetSet.elements
				val resetMetadata = resetSet.metadata
				val resetLastIndex = resetMetadata.size - 2
				if (resetLastIndex >= 0) {
					var index = 0
					while (true) {
						var slot = resetMetadata[index]
						if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
							val count = 8 - ((index - resetLastIndex).inv() ushr 31)
							for (offset in 0 until count) {
								// Items in the reset set are only reset, not released or
								// discarded.
								if ((slot and 0xffL) < 128L) {
									(resetElements[(index shl 3) + offset] as SyncItem).reset()
								}
								slot = slot shr 8
							}
							if (count != 8) {
								break
							}
						}
						if (index == resetLastIndex) {
							break
						}
						index++
					}
				}
				resetSet.clear()
				// The cleared set is emptied without visiting its items.
				clearedSet.clear()

				val lateElements = lateDisposeSet.elements
				val lateMetadata = lateDisposeSet.metadata
				val lateLastIndex = lateMetadata.size - 2
				if (lateLastIndex >= 0) {
					var index = 0
					while (true) {
						var slot = lateMetadata[index]
						if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
							val count = 8 - ((index - lateLastIndex).inv() ushr 31)
							for (offset in 0 until count) {
								if ((slot and 0xffL) < 128L) {
									val item = lateElements[(index shl 3) + offset] as SyncItem
									item.release()
									store.discard(item)
								}
								slot = slot shr 8
							}
							if (count != 8) {
								break
							}
						}
						if (index == lateLastIndex) {
							break
						}
						index++
					}
				}
				lateDisposeSet.clear()
			}
		}

		@JvmStatic
		fun drainQueue(list: MutableList<Any?>, store: SyncStore) {
			// The list is cleared before locking, so afterwards it holds only the items copied by
			// this call.
			list.clear()
			synchronized(store.lock) {
				val pending = store.pendingItems
				val size = pending.size
				for (i in 0 until size) {
					val item = pending[i]
					list.add(item)
				}
				// Emptying the store's list in the same locked block means the items copied here
				// are not copied again by a later call.
				store.pendingItems.clear()
			}
		}
	}
}
