/*
 * Single suspending method with no result; callers resume when it returns.
 */
package unnamed

/**
 * Store of pages; awaitChange returns after its next change.
 */
interface PageStore {
	suspend fun awaitChange()
}
