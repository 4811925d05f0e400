/*
 * Shared 3A control state that subclasses act on through update, fail and resolveAeMode. The
 * fields are public and mutable. A single lock object is offered for callers to synchronize on.
 * The camera supplies the supported modes through its properties, and the capture session receives
 * the requests.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** CameraX's 3A control state (CoroutineTask 25 and 26): the request template and the AE settings. */
public abstract class CameraSession {
    /**
     * Final, so every thread that synchronizes on it sees the same monitor.
     */
    public final Object lock = new Object();
    /** The request template (1 preview, 3 record). */
    public int focusMode = 1;
    public long requestId;
    public int exposureMode;
    public boolean exposureLocked;
    public Integer exposureOverride;
    public CaptureSessionHolder captureSession;
    public final Camera camera;
    /**
     * A plain ArrayList, so any use from several threads needs outside synchronization.
     */
    public final List<Runnable> callbacks = new ArrayList<>();

    protected CameraSession(Camera camera) {
        this.camera = camera;
    }

    /** Applies the settings again after the template changed. */
    public abstract void update();

    public abstract void fail(Throwable error);

    /**
     * Takes the exposure mode, the lock flag and the override as arguments rather than reading the
     * fields.
     */
    public abstract int resolveAeMode(int exposureMode, boolean exposureLocked, Integer exposureOverride);

    /** The camera the session runs. */
    public static final class Camera {
        public final CameraProperties properties;

        public Camera(CameraProperties properties) {
            this.properties = properties;
        }
    }
}
