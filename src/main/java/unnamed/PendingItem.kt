package unnamed

/**
 * An item queued for sync: a download or a delete.
 */
sealed interface PendingItem
