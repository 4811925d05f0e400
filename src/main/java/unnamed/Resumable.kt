package unnamed

import kotlin.coroutines.Continuation

/** A continuation, resumed with a value of type T. */
typealias Resumable<T> = Continuation<T>
