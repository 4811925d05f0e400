/*
 * Declaration order fixes each constant's ordinal; reordering the constants changes values()
 * indexes.
 */
package unnamed;

/** How a layout's background image is scaled into the view. */
public enum ScaleMode {
    STRETCH, FIT_CENTER, FIT_LEFT, FIT_RIGHT, FIT_TOP, FIT_BOTTOM
}
