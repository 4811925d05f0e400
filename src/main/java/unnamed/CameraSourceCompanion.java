/*
 * Singleton holder; the private constructor leaves INSTANCE as its only object.
 */
package unnamed;

/** The companion object of {@code DSiCameraSource}; the camera numbers are the interface's constants. */
public final class CameraSourceCompanion {
    public static final CameraSourceCompanion INSTANCE = new CameraSourceCompanion();

    private CameraSourceCompanion() {}
}
