/*
 * Dependencies of a page sync: a shared state flow of pending items, one suspend call per download
 * or delete, the source holder and the page store.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What a page sync works with: the queue, the two item actions, the source and the page store.
 */
interface SyncActions {
	val syncState: MutableStateFlow<List<PendingItem>>
	val sourceHolder: SourceHolder
	val pageStore: PageStore

	suspend fun download(item: DownloadItem): SyncResult

	suspend fun delete(item: DeleteItem): SyncResult
}
