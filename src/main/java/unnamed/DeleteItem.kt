package unnamed

/**
 * A queued delete of item.
 */
class DeleteItem(val item: Any?) : PendingItem
