package unnamed

/**
 * A map of items to values; valueFor gives an item's value, or null.
 */
class ItemMap : HashMap<Any?, Any?>() {
	fun valueFor(key: Any?): Any? = get(key)
}
