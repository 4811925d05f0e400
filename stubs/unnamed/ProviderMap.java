// Stands in for the ads SDK's internal type ProviderMap (its copy of Dagger's MapFactory and MapProviderFactory).
package unnamed;

import java.util.Map;

public class ProviderMap {
    public static final int STATE = 0, INIT = 0;
    public final Map<Object, Object> map;
    public ProviderMap(Map<Object, Object> map) { this.map = map; }
    public static ProviderMapBuilder builder(int n) { return new ProviderMapBuilder(n); }
}
