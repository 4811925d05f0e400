package unnamed

/**
 * Adds a timeout clause to a select.
 */
object SelectTimeout {
	fun onTimeout(select: SelectBuilder, timeMillis: Long, action: TimeoutAction) {
		select.timeout(timeMillis, action)
	}
}
