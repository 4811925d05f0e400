package unnamed;

import java.util.Collection;

import kotlin.Pair;
import kotlin.text.StringsKt;

/** kotlin's {@code findAnyOf}: the first of the strings found in the text from an index, case-sensitive. */
public final class Strings {
    private Strings() {}

    public static Pair<Integer, String> findMode(CharSequence text, Collection<String> strings, int startIndex) {
        return StringsKt.findAnyOf(text, strings, startIndex, false);
    }
}
