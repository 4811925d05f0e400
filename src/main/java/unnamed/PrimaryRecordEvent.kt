package unnamed

/**
 * Event for a record from the primary source.
 */
data class PrimaryRecordEvent(val record: Record)
