package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The pipeline side of a repository flow run by CoroutineScope2.runBoth.
 */
class Pipeline(
	val repository: FlowRepository,
	val scope: CoroutineScope2,
	val flow: Flow<*>,
	val kind: Int,
)
