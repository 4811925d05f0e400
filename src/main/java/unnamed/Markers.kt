package unnamed

/**
 * Marker values shared by the flow operators.
 */
object Markers {
	/** A slot that has not received a value yet. */
	@JvmField
	val UNSET = Any()
}
