/*
 * Base for a source that reports the cameras it finds through publish, as a list or an error; it
 * keeps the system CameraManager for subclasses.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.List;

/** CameraX's camera-presence source: publishes the cameras found, or the failure (CoroutineTask 18). */
public abstract class CameraSource {
    public final CameraManager cameraManager;

    protected CameraSource(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public abstract void publish(List<CameraIdentifier> cameras, Exception error);
}
