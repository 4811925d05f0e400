/*
 * Gives kotlinx state flows the ObservableState names. The implementation delegates every
 * StateFlow and MutableStateFlow member to a real MutableStateFlow, and create builds one from an
 * initial value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** kotlinx's [StateFlow] under the name AdFreeManager uses for its state. */
interface ObservableState<T> : StateFlow<T>

/** kotlinx's [MutableStateFlow] under the name AdFreeManager uses. */
interface MutableObservableState<T> : ObservableState<T>, MutableStateFlow<T>

/** A [MutableStateFlow]; `updateState(expected, value)` sets the value (the expected value is not compared). */
class ObservableStateImpl<T>(initial: T) : MutableObservableState<T>, MutableStateFlow<T> by MutableStateFlow(initial) {
    fun updateState(expected: Any?, value: T) {
        // The assignment goes through the delegated MutableStateFlow, which skips emission when
        // the new value equals the current one.
        this.value = value
    }
}

/** A read-only view of a state flow, as kotlinx's `asStateFlow()` gives. */
class ReadOnlyObservableState<T>(state: StateFlow<T>) : ObservableState<T>, StateFlow<T> by state

object ObservableStates {
    @JvmStatic
    fun <T> create(value: T): MutableObservableState<T> = ObservableStateImpl(value)
}
