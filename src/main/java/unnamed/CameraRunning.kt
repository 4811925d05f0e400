package unnamed

/** The emulated DSi has its camera [target] (DSiCameraSource.FrontCamera or BackCamera) switched on. */
class CameraRunning(val target: Int)
