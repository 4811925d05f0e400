package unnamed

/**
 * The marker a suspend function returns when it has suspended.
 */
object SuspendMarker {
	@JvmField
	val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
