// Stands in for the ads SDK's internal type MapBuilder (its copy of Dagger's MapProviderFactory.Builder).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapBuilder {
    final Map<Object, Object> map;
    public MapBuilder(int n) { map = new LinkedHashMap<>(n); }
    public MapBuilder put(Object k, Object p) { map.put(k, p); return this; }
    public MapBuilder putProvider(Object k, Object p) { return put(k, p); }
    public MapBinding build() { return new MapBinding(map); }
}
