package unnamed;

/**
 * Key type that PrimitiveCreator builds a primitive from.
 */
public abstract class Key {
}
