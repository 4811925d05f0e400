package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Creates the channels that joined flows send their values through.
 */
object Selectors {
	/** A channel with room for one value per joined flow. */
	fun create(size: Int): UpdateChannel = UpdateChannel(Channel(size))
}
