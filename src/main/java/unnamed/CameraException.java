/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package unnamed;

/** CameraX's CameraControl.OperationCanceledException. */
public final class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
