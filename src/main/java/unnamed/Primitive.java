package unnamed;

/**
 * Primitive type that PrimitiveCreator returns.
 */
public interface Primitive {
}
