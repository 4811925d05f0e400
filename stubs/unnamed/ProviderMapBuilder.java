// Stands in for the ads SDK's internal type ProviderMapBuilder (its copy of Dagger's MapProviderFactory.Builder).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderMapBuilder {
    final Map<Object, Object> map;
    public ProviderMapBuilder(int n) { map = new LinkedHashMap<>(n); }
    public ProviderMapBuilder put(Object k, Object p) { map.put(k, p); return this; }
    public ProviderMapBuilder putFactory(Object k, Object p) { return put(k, p); }
    public ProviderMap build() { return new ProviderMap(map); }
}
