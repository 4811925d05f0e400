package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * What DelayedEmitter works on: the store it waits on (a RecordStore) and where record events go.
 */
class Source(val store: Any?, val events: FlowCollector<Any?>)
