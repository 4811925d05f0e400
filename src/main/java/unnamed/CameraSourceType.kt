/*
 * The two sources the emulated camera can take its images from.
 */
package unnamed

/** Where the DSi's camera images come from: the device's camera, or a black picture. */
enum class CameraSourceType {
    DEVICE_CAMERA,
    BLACK_SCREEN,
}
