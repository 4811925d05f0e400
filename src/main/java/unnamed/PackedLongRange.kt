/*
 * Static Java entry points for Compose Constraints. copy rebuilds the constraints, taking each
 * bound from the original or from the argument according to its mask bit. For example, mask 3
 * keeps both original widths and takes both heights from the arguments. The two getters read the
 * max bounds.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Layout constraints on packed values, callable from Java.
 */
object PackedLongRange {
	/** A copy; each set bit of mask keeps that bound (minWidth 1, maxWidth 2, minHeight 4, maxHeight 8). */
	@JvmStatic
	@JvmName("copy")
	fun copy(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
		constraints.copy(
			if (mask and 1 != 0) constraints.minWidth else minWidth,
			if (mask and 2 != 0) constraints.maxWidth else maxWidth,
			if (mask and 4 != 0) constraints.minHeight else minHeight,
			if (mask and 8 != 0) constraints.maxHeight else maxHeight,
		)

	@JvmStatic
	@JvmName("maxWidth")
	fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

	@JvmStatic
	@JvmName("maxHeight")
	fun maxHeight(constraints: Constraints): Int = constraints.maxHeight
}
