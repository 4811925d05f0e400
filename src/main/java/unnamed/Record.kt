package unnamed

/**
 * A record taken from a RecordStore.
 */
interface Record
