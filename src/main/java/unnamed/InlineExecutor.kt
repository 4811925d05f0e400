package unnamed

/** Runs each task at once on the calling thread. */
typealias InlineExecutor = androidx.work.DirectExecutor
