/*
 * Declares a settable, nullable deferred and a suspending runBoth that takes a collector and a
 * pipeline.
 */
package unnamed

import kotlinx.coroutines.Deferred

/**
 * Scope of a repository flow: holds the flow's deferred result and runs the collecting and the
 * pipeline side by side.
 */
interface CoroutineScope2 {
	var deferred: Deferred<*>?

	suspend fun runBoth(collector: FlowCollector, pipeline: Pipeline)
}
