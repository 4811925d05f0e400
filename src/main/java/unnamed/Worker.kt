package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Work that runs one at a time: a new run cancels the one before (CoroutineTask 5 swaps the job). */
class Worker(val work: suspend CoroutineScope.() -> Unit) {
    @JvmField
    val job = AtomicReference<Job?>()
}
