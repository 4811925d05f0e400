/*
 * Exercises two coroutine building blocks directly: TimeoutFlowCollector, driven from inside a
 * flow builder, and TaskJoiner, run in a coroutine scope against a recording collector. The
 * timeout test uses real delays. Values that arrive within the limit pass through, and a stall
 * ends collection with TimeoutCancellationException, keeping only what was already emitted.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: a failed select makes kotlinx look up android.os.Build, which only loads there.
@RunWith(RobolectricTestRunner::class)
class FlowFragmentsTest {
	/** The upstream with TimeoutFlowCollector between it and the collector; millis as a Duration's raw value. */
	private fun withTimeout(upstream: Flow<Any?>, millis: Long): Flow<Any?> = flow {
		// Captured here because inside coroutineScope this refers to the scope, which is passed
		// separately as the first argument.
		val downstream = this
		coroutineScope {
			// The collector gets the continuation and may finish at once or suspend; the millis
			// are shifted left one bit with the low bit set, so 50 becomes 101.
			suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
				TimeoutFlowCollector((millis shl 1) + 1, upstream, null).invoke(this, downstream, cont)
			}
		}
	}

	@Test
	fun timeoutPassesValuesThatArriveInTimeAndFailsOnAStall() = runBlocking {
		assertEquals(listOf<Any?>(1, 2), withTimeout(flow { emit(1); delay(10); emit(2) }, 1000).toList())

		val seen = mutableListOf<Any?>()
		var failure: Throwable? = null
		try {
			withTimeout(flow { emit(1); delay(5000); emit(2) }, 50).collect { seen.add(it) }
		} catch (e: TimeoutCancellationException) {
			failure = e
		}
		assertEquals(listOf<Any?>(1), seen)
		assertTrue(failure is TimeoutCancellationException)
	}

	@Test
	fun taskJoinerCombinesTheLatestValues() = runBlocking {
		val combined = mutableListOf<List<Any?>>()
		val collector = FlowCollector<Any?> { combined.add(it as List<Any?>) }
		coroutineScope {
			// Every recorded list must hold "x" second, so nothing may be emitted before both
			// flows have a value; values.toList copies the array at each emission, and the last
			// list pairs 2 with "x".
			TaskJoiner(collector, { null }, { values -> emit(values.toList()) }, arrayOf(flowOf(1, 2), flowOf("x"))).invoke(this)
		}
		assertTrue(combined.all { it.size == 2 && it[1] == "x" })
		assertEquals(listOf<Any?>(2, "x"), combined.last())
	}
}
