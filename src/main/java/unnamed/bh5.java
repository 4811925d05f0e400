package unnamed;

/**
 * Collector kept by SuspendCollectorContinuation across a suspension.
 */
public interface bh5 {
}
