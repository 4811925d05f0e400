/*
 * Static string helpers; the private constructor stops instances.
 */
package unnamed;

/**
 * Shared string-building helpers.
 */
public final class TextFormat {
    private TextFormat() {
    }

    /** Appends the number and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder sb, int value, char closing) {
        // sb is changed in place, so the caller's builder keeps the added text; "size=" with 4 and
        // ')' returns "size=4)".
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** The prefix followed by the number, e.g. "worker #3". */
    public static String withNumberSuffix(int number, String prefix) {
        // Plain concatenation with no separator: "worker #" and 3 give "worker #3".
        return prefix + number;
    }
}
