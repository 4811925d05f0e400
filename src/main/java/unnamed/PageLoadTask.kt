/*
 * Single suspending method; callers cast its untyped result themselves.
 */
package unnamed

/**
 * A started page load; awaitLoaded waits for the loaded page.
 */
interface PageLoadTask {
	suspend fun awaitLoaded(): Any?
}
