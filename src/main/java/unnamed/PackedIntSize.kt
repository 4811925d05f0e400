/*
 * Packs two Ints into one Long. packSize masks the height to its low 32 bits, so a negative height
 * leaves the width intact; for example, width 3 and height 4 give 0x0000000300000004.
 */
package unnamed

/**
 * A width and height packed into one value (width in the high 32 bits); UNSET while unknown.
 */
data class PackedIntSize(val packedValue: Long) {
	fun isUnset(): Boolean = packedValue == UNSET

	companion object {
		const val UNSET = Long.MIN_VALUE
	}
}

/** Packs a width and a height. */
fun packSize(width: Int, height: Int): PackedIntSize =
	PackedIntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
