package unnamed

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope. */
typealias TaskScope = CoroutineScope
