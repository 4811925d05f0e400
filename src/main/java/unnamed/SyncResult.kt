/*
 * Outcome of one sync step: the pages that step emits.
 */
package unnamed

/**
 * Result of syncing an item: the pages to emit.
 */
interface SyncResult {
	val pages: List<Page>
}
