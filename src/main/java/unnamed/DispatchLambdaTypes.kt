/*
 * Holds plain data and state holders, grouped by kind. The notice types form a small model: Store
 * keeps entries newest first, and each entry carries a StatefulRunner. Replacing an entry keeps
 * its runner, so a runner's shown flag outlives changes of entry type. RunnerState's flag is
 * Compose state, so a composable that reads it sees a dismissal.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlinx.coroutines.flow.FlowCollector

// The values and holders of DispatchLambda's branches whose job is not in the app (kind 0, 1, 3, 7, 8, 10, 12, 14,
// 15 and the last one): they only need their types.

/** Hands [value] to a collector that does not suspend, from code that runs outside coroutines. */
fun FlowCollector<Any?>.emitNow(value: Any?) = runBlocking { emit(value) }

/** Kind 0: the events of a stack of notices. */
interface PageTask
class NoticeTask(val id: Long)
class NoticeInfo(val id: Long)
object DismissAll : PageTask
object ReadyMarker : PageTask
class AddEvent(val task: NoticeTask) : PageTask
class RemoveEvent(val task: NoticeTask) : PageTask
class WaitEvent(val task: NoticeTask) : PageTask
class CancelEvent(val task: NoticeTask) : PageTask
class StartEvent(val info: NoticeInfo?, val url: String) : PageTask
class UrlEvent(val id: Long, val status: String) : PageTask
/**
 * As a data class, its equality and hashCode cover all six fields.
 */
data class ProgressEvent(
    val info: NoticeInfo?, val title: String, val message: String, val detail: String?, val label: String?, val action: Any?,
) : PageTask
class ClearEvent(val id: Long) : PageTask
class ResetEvent(val id: Long) : PageTask
class StartedWaiting(val id: Long)
class FinishedWaiting(val id: Long)

/** Kind 0: the notices shown, newest first; each has the runner that dismisses it. */
abstract class NoticeEntry {
    /**
     * Store reads this to carry a runner over when it swaps an entry for one of another type.
     */
    abstract fun runner(): StatefulRunner
}
class WaitingEntry(val model: Any, val runner: StatefulRunner) : NoticeEntry() {
    override fun runner() = runner
}
class RunningEntry(val task: NoticeTask, val runner: StatefulRunner) : NoticeEntry() {
    override fun runner() = runner
}
class CancelableEntry(val task: NoticeTask, val runner: StatefulRunner) : NoticeEntry() {
    override fun runner() = runner
}
/**
 * Equality includes runner, and StatefulRunner keeps identity equality, so entries that differ
 * only in runner are unequal.
 */
data class UrlEntry(val info: NoticeInfo?, val url: String, val status: String, val runner: StatefulRunner) : NoticeEntry() {
    override fun runner() = runner
}
class ProgressEntry(
    val info: NoticeInfo?, val title: String, val message: String, val detail: String?, val label: String?, val action: Any?,
    val runner: StatefulRunner,
) : NoticeEntry() {
    override fun runner() = runner
}

class Store {
    /**
     * Index 0 is newest. addCancelable inserts there and shifts every older entry up by one, so an
     * index taken before an add names a different entry after it.
     */
    val entries = ArrayList<NoticeEntry>()

    fun updateWaiting(index: Int, model: Any) {
        // The old entry's runner is reused, keeping its flag and callback; an index outside
        // entries throws IndexOutOfBoundsException.
        entries[index] = WaitingEntry(model, entries[index].runner())
    }

    fun updateCancelable(index: Int, event: CancelEvent) {
        entries[index] = CancelableEntry(event.task, entries[index].runner())
    }

    fun addCancelable(event: CancelEvent) {
        entries.add(0, CancelableEntry(event.task, StatefulRunner(WaitAction(this, 2))))
    }
}

/** Kind 0: what a notice's runner does when shown; [kind] tells which notice. */
class ShowAction(val store: Store, val kind: Int, val event: PageTask)
class WaitAction(val store: Store, val kind: Int)

/** Kind 0 and 7: a notice's runner: [state]'s flag is true while it is shown. */
class RunnerState {
    /**
     * Starts true: a runner counts as shown from creation until it is dismissed.
     */
    val flag: MutableState<Boolean> = mutableStateOf(true)
}
class StatefulRunner(val action: Any) {
    /**
     * Typed Any but always holds a RunnerState, so the cast in dismiss succeeds.
     */
    val state: Any = RunnerState()
    var callback: Any? = null

    fun dismiss() {
        (state as RunnerState).flag.value = false
    }
}
interface ToggleCallback {
    fun onEnabled()
    fun onDisabled()
}

/** Kind 1: a text field's view and its input method. */
class HandwritingTarget(val target: Any) {
    fun inputMethodManager(): InputMethodManager =
        (target as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

/** Kind 3: a view model's events. */
interface HostEvent
class HostMessage(val text: String) : HostEvent
class HostNotice(val text: String) : HostEvent
object HostSignal : HostEvent
class HostViewModel {
    /**
     * With no replay or buffer, emit suspends until every subscriber takes the value, and a value
     * emitted with no subscribers is lost.
     */
    val events = MutableSharedFlow<HostEvent>()
    val signals = MutableSharedFlow<kotlin.Unit>()
}

/** Kind 8: values handed on, null as [NullSentinel.VALUE]. */
class ValueForwarder(val sink: Consumer<Any>)
object NullSentinel {
    /**
     * A fresh object equals only itself, so it cannot be confused with a forwarded value; JvmField
     * makes it a static field for Java.
     */
    @JvmField val VALUE = Any()
}

/** Kind 10. */
interface SectionController {
    fun select(section: Int, animate: Boolean)
}

/** Kind 12. */
class AdjustableSetting(val level: AtomicReference<Float>)

/** Kind 14. */
class LookupResult(val value: Any?)
class LookupLoaded(val result: LookupResult)

/** Kind 15: whether files are picked. */
class ImportSelection {
    val hasFiles = Flag()

    class Flag {
        var value = false
            // Only update changes the value, which starts false.
            private set

        fun update(value: Boolean) {
            this.value = value
        }
    }
}

/** The last kind: messages relayed under [lock]; a wrapped payload becomes [current]. */
interface RelayMessage
interface Payload
/**
 * A wrapper is itself a Payload, so wrappers can nest.
 */
class PayloadWrapper(val payload: Payload) : Payload
class WrappedMessage(val payload: Any?) : RelayMessage
class StateRelay(private val sink: (RelayMessage) -> kotlin.Unit) {
    val lock = Any()
    var current: PayloadWrapper? = null

    /**
     * Calls the sink on the caller's thread and does not take lock.
     */
    fun dispatch(message: RelayMessage) = sink(message)
}
