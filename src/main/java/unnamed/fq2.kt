package unnamed

import androidx.compose.ui.unit.IntOffset

/**
 * IntOffset arithmetic on packed values, callable from Java.
 */
object fq2 {
	/** The sum of two offsets. */
	@JvmStatic
	@JvmName("c")
	fun c(first: IntOffset, second: IntOffset): IntOffset = first + second
}
