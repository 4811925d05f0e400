/*
 * Suspends on the repository's reload, passing request before options, and returns whatever reload
 * yields.
 */
package unnamed

suspend fun runPageReload(repository: MsgRepo, request: PageRequest, options: Map<*, *>,
              context: PageContext): Any? {
    return repository.reload(request, options, context) }
