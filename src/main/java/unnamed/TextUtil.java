package unnamed;

/**
 * Shared string helper.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
