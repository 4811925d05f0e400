package unnamed

/**
 * A queued download of item.
 */
class DownloadItem(val item: Any?) : PendingItem
