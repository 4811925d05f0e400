package unnamed;

/**
 * Layout values of the text slot.
 */
public final class TextSlotLayout {
    public static int SLOT_OFFSET;

    private TextSlotLayout() {
    }
}
