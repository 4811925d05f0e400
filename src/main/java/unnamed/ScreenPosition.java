package unnamed;

/** One of the two DS screens. */
public enum ScreenPosition {
    TOP_SCREEN, BOTTOM_SCREEN
}
