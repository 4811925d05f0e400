package unnamed;

/** CameraX's use-case manager, which CoroutineTask 17 runs for (it reads nothing from it). */
public interface Detector {
}
