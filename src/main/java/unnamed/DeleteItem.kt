package unnamed

/**
 * A queued delete.
 */
interface DeleteItem : PageSyncItem
