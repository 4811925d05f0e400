package unnamed

/** A state flow the ROM list and view models publish to; `updateState(null, value)` sets its value. */
class SyncLog<T>(initial: T) : ObservableStateImpl<T>(initial)
