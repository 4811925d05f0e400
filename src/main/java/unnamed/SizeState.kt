/*
 * Holds the live state of one sized text. current is a supplier that is read afresh on every
 * snapshot call, so a snapshot holds the content at that instant and later changes don't reach it.
 * lastSize is mutable and stays null until a size is published.
 */
package unnamed

import androidx.lifecycle.Observer

/**
 * State of a sized text: its current content, the scaler in use, the listener told of each new
 * sized content, and the last size published.
 */
class SizeState(
	val scaler: Scaler,
	val listener: Observer<SizedContent>,
	private val current: () -> SizedContent,
) {
	var lastSize: PackedIntSize? = null

	fun snapshot(): Snapshot = Snapshot(current())

	/** The state's content at one moment. */
	class Snapshot(val content: SizedContent)

	companion object {
		// copy keeps the text and replaces only the size.
		fun withSize(content: SizedContent, size: PackedIntSize): SizedContent = content.copy(size = size)
	}
}

/** A text and its size, if known. */
data class SizedContent(val text: String, val size: PackedIntSize? = null)
