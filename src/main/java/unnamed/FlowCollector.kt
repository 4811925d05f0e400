package unnamed

/**
 * The collecting side of a repository flow run by CoroutineScope2.runBoth.
 */
class FlowCollector(
	val repository: FlowRepository,
	val scope: CoroutineScope2,
	val job: CoroutineJob,
	val result: Result<*>,
)
