// Stands in for the ads SDK's internal type StringProviderMap (its copy of Dagger's MapFactory).
package unnamed;

public final class StringProviderMap { public final java.util.Map<Object, Object> map; public StringProviderMap(java.util.Map<Object, Object> map) { this.map = map; } }
