package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow of values. */
typealias ValueStream = Flow<Any?>
