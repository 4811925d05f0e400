package unnamed;

/**
 * Two-constant mode enum that InterpolatorTypeMap switches over.
 */
public enum cs4 {
    NONE,
    LINEAR
}
