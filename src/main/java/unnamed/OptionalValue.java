/*
 * Abstract holder: get returns the value, and isPresent reports whether a value exists.
 */
package unnamed;

/**
 * An optional value: PresentValue holds one.
 */
public abstract class OptionalValue {
    public abstract Object get();

    public abstract boolean isPresent();
}
