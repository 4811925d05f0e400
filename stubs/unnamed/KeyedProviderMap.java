// Stands in for the ads SDK's internal type KeyedProviderMap (its copy of Dagger's MapFactory).
package unnamed;

public final class KeyedProviderMap { public final java.util.Map<Object, Object> map; public KeyedProviderMap(java.util.Map<Object, Object> map) { this.map = map; } }
