/*
 * MutableStateFlow that delegates everything to a wrapped flow and adds post and a conditional
 * update.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow whose value is replaced by posting. */
class SyncLog<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun post(value: T) {
        this.value = value
    }

    /** Sets the value when it is [expected] (any value when that is null). */
    fun updateState(expected: Any?, value: T): Boolean =
        if (expected == null) {
            this.value = value
            true
        } else {
            // compareAndSet compares with equals, so an equal but distinct expected value still
            // matches; false means the value had already changed.
            @Suppress("UNCHECKED_CAST")
            compareAndSet(expected as T, value)
        }
}
