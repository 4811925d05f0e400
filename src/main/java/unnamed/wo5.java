package unnamed;

/**
 * Holder of the shared s54 value.
 */
public final class wo5 {
    public static final s54 a = new s54();

    private wo5() {
    }
}
