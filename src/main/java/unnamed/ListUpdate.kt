package unnamed

/** Branch 4: a new list of items. */
class ListUpdate(val items: List<*>)
