package unnamed

/**
 * Emitted once the sync queue has emptied.
 */
object SyncComplete : Page
