/*
 * Suspending body for a presenter job: kind picks one branch, which casts value to the type it
 * needs and writes it into the presenter's state.
 */
package unnamed

import android.net.Uri
import com.alneren.ds.domain.model.ConsoleType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A [Presenter]'s task: takes the console type (kind 6), or the ROM to open by Uri (7) or by string (8). */
class PresenterTask(
    private val presenter: Presenter,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> presenter.consoleType.value = value as ConsoleType
            // Any kind other than 6 or 7 falls through to the string branch, so value must then be
            // a String or the cast throws.
            7 -> Presenter.setState(presenter, value as Uri)
            else -> Presenter.setState(presenter, Uri.parse(value as String))
        }
    }
}
