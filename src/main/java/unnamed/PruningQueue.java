/*
 * Holds the channel to drain, a public Kotlin ArrayDeque that collects the batch, and the handler
 * that receives it.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

/** CameraX's pruning processing queue: the batch drained from its channel is handed to onPrune (CoroutineTask 19). */
public final class PruningQueue {
    public final ArrayDeque<Object> batch = new ArrayDeque<>();
    public final MessageChannel channel;
    public final PruneHandler onPrune;

    public PruningQueue(MessageChannel channel, PruneHandler onPrune) {
        this.channel = channel;
        this.onPrune = onPrune;
    }
}
