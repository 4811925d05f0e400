// Stands in for the ads SDK's internal type MapBinding (its copy of Dagger's MapProviderFactory).
package unnamed;

import java.util.Map;

public class MapBinding {
    public static final int defaultCapacity = 0, DEFAULT_SIZE = 0;
    public final Map<Object, Object> map;
    public MapBinding(Map<Object, Object> map) { this.map = map; }
    public static MapBindingBuilder builder(int n) { return new MapBindingBuilder(n); }
}
