package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * Thrown when a flow's values stop arriving in time; coroutine is the job that timed out, if
 * known.
 */
class FlowTimeoutException(message: String, @JvmField val coroutine: Job?) : CancellationException(message)
