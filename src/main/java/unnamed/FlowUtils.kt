/*
 * The loop never ends on its own; collection stops by cancellation or by an exception from
 * awaitChange or emit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Small flow helpers.
 */
object FlowUtils {
	/** Emits once after each change of the store. */
	fun asFlow(store: PageStore): Flow<Unit> = flow {
		while (true) {
			store.awaitChange()
			emit(Unit)
		}
	}
}
