package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Collection helpers of the Kotlin standard library, for Java callers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The first element, or null when there is none. */
    public static Object firstOrNull(Iterable<?> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** The size of a collection, else the given default: the capacity for a list made from it. */
    public static int defaultCapacity(Iterable<?> iterable, int defaultValue) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultValue;
    }
}
