package unnamed

/**
 * A queued delete.
 */
interface DeleteItem : SyncItem
