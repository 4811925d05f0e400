/*
 * A sub-interface of SyncResult whose implementers expose exactly one PendingItem to reschedule.
 */
package unnamed

/**
 * Result of an item that must be tried again later, as retryItem.
 */
interface RetryResult : SyncResult {
	val retryItem: PendingItem
}
