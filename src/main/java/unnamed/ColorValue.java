/*
 * Wraps a color in Compose's packed long form, unchanged.
 */
package unnamed;

/**
 * A color in Compose's packed form.
 */
public final class ColorValue {
    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }
}
