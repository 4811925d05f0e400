/*
 * Interface whose only member is a read-only PageLoader property.
 */
package unnamed

/**
 * Owner of a page loader.
 */
interface PageHost {
	val loader: PageLoader
}
