package unnamed;

/**
 * Base type of the TypefaceVariant singletons.
 */
public abstract class FontDescriptor {
}
