/*
 * Three constants naming what a screen resize edits; the declaration order fixes each ordinal.
 */
package unnamed;

/** What a size change of a screen edits: the size at its aspect ratio, or one side. */
public enum SizeProperty {
    SIZE, WIDTH, HEIGHT
}
