package unnamed

/**
 * The two maps that index queued changes.
 */
class ItemIndex(val primary: Any? = ItemMap(), val secondary: Any? = ItemMap())
