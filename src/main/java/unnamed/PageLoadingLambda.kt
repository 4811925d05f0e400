package unnamed

// Variant 0 waits for the load task; any other variant waits for the fetch result.
suspend fun runPageLoad(
    variant: Int, owner: PageHost,
    options: Map<*, *>,
    request: PageRequest,
    context: PageContext,
): Any? {
    // The cast throws if load returns anything but a PageLoadTask.
    return if (variant == 0) {
        (owner.loader.load(options, request, context) as PageLoadTask).awaitLoaded()
    } else {
        owner.loader.fetch(options, request, context).await()
    }
}
