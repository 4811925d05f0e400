package unnamed

/** An item with its value. */
typealias ItemPair = Pair<Any?, Any?>
