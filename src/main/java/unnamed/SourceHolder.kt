/*
 * The source flow sits behind Lazy, so it is built only when it is first read.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Holder of the sync source, a flow of the current source (null while there is none).
 */
interface SourceHolder {
	val source: Lazy<Flow<Any?>>
}
