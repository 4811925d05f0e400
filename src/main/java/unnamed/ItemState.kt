package unnamed

/**
 * The state an item had when its change was queued.
 */
interface ItemState
