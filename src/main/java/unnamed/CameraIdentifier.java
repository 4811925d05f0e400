package unnamed;

/**
 * Identifies a camera; CameraKey pairs it with a lifecycle owner.
 */
public final class CameraIdentifier {
}
