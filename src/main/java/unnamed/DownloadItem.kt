package unnamed

/**
 * A queued download.
 */
interface DownloadItem : PageSyncItem
