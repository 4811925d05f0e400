package unnamed

/**
 * Runs a frame step when the next frame comes.
 */
interface UseCase {
	suspend fun run(step: SyncFrameStep)
}
