package unnamed;

/** App-wide save-file helper handed to the save-files screen; the screen uses none of its members. */
public final class SramHelper {
}
