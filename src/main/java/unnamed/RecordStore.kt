/*
 * A suspending single-method contract; callers tell a record, null and a Failure apart by type.
 */
package unnamed

/**
 * Store of records: delay waits up to timeoutMillis for the next record and returns it, null if
 * there is none, or a Failure.
 */
interface RecordStore {
	suspend fun delay(timeoutMillis: Long): Any?
}
