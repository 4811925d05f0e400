package unnamed;

/**
 * The interpolation types that InterpolatorTypeMap switches over.
 */
public enum InterpolatorType {
    NONE,
    LINEAR
}
