package unnamed

/**
 * Copies of item lists.
 */
object ItemLists {
	fun copyOf(list: ItemBuffer): ItemBuffer {
		val copy = ItemBuffer(list.size)
		for (i in 0 until list.size) {
			copy.add(list.items[i])
		}
		return copy
	}
}
