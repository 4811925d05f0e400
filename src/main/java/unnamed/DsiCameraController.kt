/*
 * Keeps the running target in state, so stop knows which camera to stop on the active source.
 */
package unnamed

import com.alneren.ds.common.camera.DSiCameraSource

/**
 * Chooses the DSi camera's source among [sources]. [state] is [CameraRunning] while the emulated camera is on;
 * [activeSource] is the source in use.
 */
class DsiCameraController(val sources: Map<CameraSourceType, DSiCameraSource>) {
    var state: Any? = null
    var activeSource: DSiCameraSource? = null

    /** Switches to [type], or to the black screen where it is missing or unavailable (DispatchLambda kind 5). */
    fun select(type: CameraSourceType) = DispatchLambda(5, this).emitNow(type)

    /** Switches the emulated camera [target] on with the active source. */
    fun start(target: Int) {
        // State is set even when no source is active, so a later stop clears it without calling
        // any source.
        state = CameraRunning(target)
        activeSource?.startCamera(target)
    }

    fun stop() {
        (state as? CameraRunning)?.let { activeSource?.stopCamera(it.target) }
        // Calling stop while not running only resets state.
        state = null
    }
}
