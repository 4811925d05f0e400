/*
 * Runnable that runs an action for a CallbackToFutureAdapter future unless the shared cancelled
 * flag is set, then sets the future's result or exception.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicBoolean

/** Runs the action unless its future was cancelled first, and completes the future with its result or failure. */
class CompleterTask(
    private val cancelled: AtomicBoolean,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val action: () -> Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (cancelled.get()) return
        // Any Throwable, errors included, fails the future instead of escaping run. The flag is
        // read only before the action starts, so a later cancel doesn't stop the action.
        try {
            completer.set(action())
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
