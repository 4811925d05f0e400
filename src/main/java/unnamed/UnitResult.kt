package unnamed

/**
 * The result of a call that returns nothing.
 */
object UnitResult {
	@JvmField
	val VALUE: Unit = Unit
}
