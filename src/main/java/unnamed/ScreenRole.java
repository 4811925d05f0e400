/*
 * Ordinals follow declaration order: MAIN_SCREEN is 0 and SECONDARY_SCREEN is 1.
 */
package unnamed;

/** A screen's role in a layout: the main (larger) place or the secondary one. */
public enum ScreenRole {
    MAIN_SCREEN, SECONDARY_SCREEN
}
