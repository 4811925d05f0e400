/*
 * Declaration order fixes the ordinals: TOP_SCREEN is 0 and BOTTOM_SCREEN is 1.
 */
package unnamed;

/** One of the two DS screens. */
public enum ScreenPosition {
    TOP_SCREEN, BOTTOM_SCREEN;

    /** Every layout item is one of the two screens. */
    public boolean isScreen() {
        return true;
    }
}
