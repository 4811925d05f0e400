/*
 * Two entry points that take the same options, request and context: load returns an untyped value,
 * and fetch returns a kotlinx Deferred to await.
 */
package unnamed

import kotlinx.coroutines.Deferred

/**
 * Loads pages: load starts a PageLoadTask, fetch gives the page as a deferred result.
 */
interface PageLoader {
	fun load(options: Map<*, *>, request: PageRequest, context: PageContext): Any?

	fun fetch(options: Map<*, *>, request: PageRequest, context: PageContext): Deferred<Any?>
}
