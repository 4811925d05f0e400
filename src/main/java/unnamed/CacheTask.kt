/*
 * Runs one of two jobs for a Cache, chosen by kind. Kind 4 collects the record table's ROM lists
 * into the cache's found flow, and any other kind runs the blocking scan on the IO dispatcher.
 */
package unnamed

import com.alneren.ds.domain.model.rom.Rom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** A [Cache]'s scan (kind 3), off the main thread, or its following of the ROM records as ROMs (4). */
class CacheTask(
    private val cache: Cache,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) {
            @Suppress("UNCHECKED_CAST")
            cache.dao.observeRoms().collect(CoroutineSwitchLambda(FlowCollector { cache.found.value = it as List<Rom> }, 26))
        } else {
            withContext(Dispatchers.IO) { cache.scan() }
        }
    }
}
