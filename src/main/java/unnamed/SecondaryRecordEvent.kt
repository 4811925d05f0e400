package unnamed

/**
 * Event for a record from a secondary source.
 */
data class SecondaryRecordEvent(val record: Record)
