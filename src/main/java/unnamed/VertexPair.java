package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Two values (kotlin.Pair with readable fields): the ad-free and online states, or a key and its value. */
public final class VertexPair {
    public final Object first;
    public final Object second;

    public VertexPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The pairs as a map of first to second, in order. */
    public static Map<Object, Object> toMap(VertexPair[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (VertexPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VertexPair && java.util.Objects.equals(first, ((VertexPair) o).first)
                && java.util.Objects.equals(second, ((VertexPair) o).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }
}
