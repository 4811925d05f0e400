/*
 * Static helpers over a CameraProperties: one picks an auto-exposure mode with fallbacks, the
 * others hand back the stored autofocus and white-balance lists.
 */
package unnamed;

import android.hardware.camera2.CameraMetadata;

import java.util.Collection;

/** The camera's supported 3A modes (CoroutineTask 26). */
public final class CameraModes {
    private CameraModes() {
    }

    /** The AE mode asked for if the camera has it, else ON, else OFF. */
    public static Integer pickAeMode(CameraProperties properties, int mode) {
        // Matching is by boxed value. Example: if the AE list holds ON but not the mode asked for,
        // the result is ON; if it holds neither, OFF is returned whether or not the list has it.
        if (properties.aeModes.contains(mode)) {
            return mode;
        }
        return properties.aeModes.contains(CameraMetadata.CONTROL_AE_MODE_ON)
                ? CameraMetadata.CONTROL_AE_MODE_ON : CameraMetadata.CONTROL_AE_MODE_OFF;
    }

    public static Collection<Integer> afModes(CameraProperties properties) {
        return properties.afModes;
    }

    public static Collection<Integer> awbModes(CameraProperties properties) {
        return properties.awbModes;
    }
}
