/*
 * Contract for measuring text: resolve returns a size that fits the bounds, or null, and is meant
 * to run in context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Resolves the size of a text within bounds, in its own context.
 */
interface SizeResolver {
	val context: CoroutineContext

	fun resolve(text: String, bounds: PackedIntSize): PackedIntSize?
}
