package unnamed;

import java.util.ArrayList;

/** List building of the Kotlin standard library, for Java callers. */
public final class Lists {
    private Lists() {
    }

    /** The elements that are not null, in order (listOfNotNull). */
    public static ArrayList listOf(Object[] elements) {
        ArrayList list = new ArrayList<>(elements.length);
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
