package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Map building of the Kotlin standard library, for Java callers. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs' firsts to their seconds; a later pair wins over an earlier one with an equal first. */
    public static Map toMap(List<VertexPair> pairs) {
        LinkedHashMap map = new LinkedHashMap<>(pairs.size());
        for (VertexPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
