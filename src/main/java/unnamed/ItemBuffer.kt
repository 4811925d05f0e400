package unnamed

/**
 * A growable list whose backing array (items) holds its size elements at the front.
 */
class ItemBuffer(capacity: Int = 16) {
	var items: Array<Any?> = arrayOfNulls(capacity)
		private set
	var size: Int = 0
		private set

	fun add(item: Any?) {
		if (size == items.size) {
			items = items.copyOf(maxOf(1, size * 2))
		}
		items[size++] = item
	}

	fun hasItems(): Boolean = size > 0

	fun clear() {
		items.fill(null, 0, size)
		size = 0
	}
}
