package unnamed

/**
 * Shared item lists.
 */
object SharedLists {
	/** An empty list; it is only read. */
	val EMPTY = ItemBuffer(0)
}
