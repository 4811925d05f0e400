package unnamed

/**
 * One frame's work on a store, with the working sets and lists it reuses from frame to frame.
 */
class SyncFrameStep(
	val store: SyncStore,
	val dirtySet: IdentitySet,
	val scratchSet: IdentitySet,
	val removedItems: MutableList<Any?>,
	val addedItems: MutableList<Any?>,
	val oldSet: IdentitySet,
	val changedItems: MutableList<Any?>,
	val newSet: IdentitySet,
	val dirtyTracker: Set<Any?>,
)
