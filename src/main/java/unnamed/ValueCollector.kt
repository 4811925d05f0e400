package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector of flow values. */
typealias ValueCollector = FlowCollector<Any?>
