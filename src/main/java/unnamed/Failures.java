/*
 * Static helpers that build a message by concatenating their arguments, then throw.
 */
package unnamed;

public final class Failures {
    /**
     * The message runs first, second, expected, " parameters found ", found, so expected 2 and
     * found 3 end in "2 parameters found 3".
     */
    public static void throwParameterMismatch(int expected, int found, Object first, Object second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(expected);
        sb.append(" parameters found ");
        sb.append(found);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(Object first, Object second, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(second);
        throw new IllegalStateException(sb.toString());
    }
}
