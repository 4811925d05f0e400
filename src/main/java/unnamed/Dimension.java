/*
 * Two constants: ordinal 0 is WIDTH and 1 is HEIGHT.
 */
package unnamed;

/** A side of a rectangle. */
public enum Dimension {
    WIDTH, HEIGHT
}
