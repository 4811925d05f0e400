package unnamed

/** A block of background work whose result completes a future. */
typealias Action = () -> Any?
