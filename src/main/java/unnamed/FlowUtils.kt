package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

/**
 * Small flow helpers.
 */
object FlowUtils {
	/** Values of both flows, as each emits them. */
	fun either(first: Flow<*>, second: Flow<*>): Flow<Any?> = merge(first, second)

	/** Emits once after each change of the store. */
	fun asFlow(store: PageStore): Flow<Unit> = flow {
		while (true) {
			store.awaitChange()
			emit(Unit)
		}
	}

	/** Waits for the flow's first value, or for its end. */
	suspend fun collectAll(flow: Flow<*>) {
		flow.firstOrNull()
	}
}
