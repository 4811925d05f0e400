package unnamed;

/**
 * Primitive type that PrimitiveCreator returns.
 */
public interface w45 {
}
