/*
 * Suspending reload that takes a request, an untyped options map and a context, and returns Any?.
 */
package unnamed

/**
 * Repository that reloads a page.
 */
interface MsgRepo {
	suspend fun reload(request: PageRequest, options: Map<*, *>, context: PageContext): Any?
}
