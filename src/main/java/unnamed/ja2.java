package unnamed;

/**
 * A node told of its layout coordinates (b0) once it is positioned.
 */
public interface ja2 {
    void b0(nr3 coordinates);
}
