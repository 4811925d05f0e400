package unnamed

import com.alneren.ds.common.camera.DSiCameraSource

/**
 * Chooses the DSi camera's source among [sources]. [state] is [CameraRunning] while the emulated camera is on;
 * [activeSource] is the source in use.
 */
class DsiCameraController(val sources: Map<CameraSourceType, DSiCameraSource>) {
    var state: Any? = null
    var activeSource: DSiCameraSource? = null

    /** Switches to [type]: what DispatchLambda kind 5 does for each requested type. */
    fun select(type: CameraSourceType) {
        val running = state as? CameraRunning
        running?.let { activeSource?.stopCamera(it.target) }
        val camera = sources[type]?.takeIf { it.isAvailable() } ?: sources[CameraSourceType.BLACK_SCREEN]
        running?.let { camera?.startCamera(it.target) }
        activeSource = camera
    }

    /** Switches the emulated camera [target] on with the active source. */
    fun start(target: Int) {
        state = CameraRunning(target)
        activeSource?.startCamera(target)
    }

    fun stop() {
        (state as? CameraRunning)?.let { activeSource?.stopCamera(it.target) }
        state = null
    }
}
