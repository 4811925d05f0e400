/*
 * Two suspend helpers. One starts a flow through a repository and runs a collector and a pipeline
 * together on the scope. The other resolves a size for text on the resolver's context and
 * publishes the scaled result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

suspend fun awaitAndAttach(scope: CoroutineScope2, repository: FlowRepository, flow: Flow<*>, delayMillis: Long, job: CoroutineJob, result: Result<*>) {
    scope.deferred = repository.startFlow(flow, delayMillis)

    val collector = FlowCollector(repository, scope, job, result)
    val pipeline = Pipeline(repository, scope, flow, 3)

    scope.runBoth(collector, pipeline)
}

suspend fun applyResolvedSize(
    resolver: SizeResolver,
    text: String,
    bounds: PackedIntSize,
    previous: PackedIntSize?,
    state: SizeState,
    scaler: Scaler,
) {
    // Empty text or unset bounds skip resolution, so nothing is published.
    val resolved: PackedIntSize? = if (text.isNotEmpty() && !bounds.isUnset()) {
        withContext(resolver.context) {
            resolver.resolve(text, bounds)
        }
    } else {
        null
    }
    if (resolved != null) {
        val packed = resolved.packedValue
        // The packed value splits into its high and low 32 bits, each scaled separately and
        // repacked; for example 0x0000000A_00000014 yields scale(10) and scale(20).
        val scaled = packSize(scaler.scale((packed shr 32).toInt()), scaler.scale((packed and 0xffffffffL).toInt()))
        // Only publish the size while the text and scaler it was resolved for are still current
        if (scaled != previous && state.snapshot().content.text == text && scaler === state.scaler) {
            state.listener.onChanged(SizeState.withSize(state.snapshot().content, scaled))
            state.lastSize = scaled
        }
    }
}
