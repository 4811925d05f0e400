/*
 * Wraps an AtomicInteger, so a value set on one thread is visible to the others without a lock.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counter of a frame signal.
 */
class SyncCounter {
	private val count = AtomicInteger()

	fun set(value: Int) = count.set(value)
}
