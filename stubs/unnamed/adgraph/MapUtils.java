// Stands in for the ads SDK's internal type MapUtils (its copy of Dagger's DaggerCollections).
package unnamed.adgraph;

import java.util.LinkedHashMap;

public final class MapUtils {
    public static LinkedHashMap<Object, Object> newLinkedHashMap(int n) { return dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(n); }
    public static LinkedHashMap<Object, Object> newLinkedMap(int n) { return dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(n); }
}
