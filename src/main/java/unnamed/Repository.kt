package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * Repository that starts a flow after a delay and gives its deferred result.
 */
interface Repository {
	fun startFlow(flow: Flow<*>, delayMillis: Long): Deferred<*>

	companion object {
		fun startFlow(repository: Repository, flow: Flow<*>, delayMillis: Long): Deferred<*> =
			repository.startFlow(flow, delayMillis)
	}
}
