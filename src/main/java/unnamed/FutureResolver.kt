package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter

/** The completer of a future made by [CallbackToFutureAdapter]. */
typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>

/** Attaches the completer of a future made by [CallbackToFutureAdapter.getFuture]. */
interface FutureResolver : CallbackToFutureAdapter.Resolver<Any?> {
    fun resolve(completer: FutureCompleter): Any

    override fun attachCompleter(completer: FutureCompleter): Any = resolve(completer)
}
