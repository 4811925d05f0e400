// Stands in for the ads SDK's internal type ProviderMapBinding (its copy of Dagger's MapFactory).
package unnamed;

public final class ProviderMapBinding { public final java.util.Map<Object, Object> map; public ProviderMapBinding(java.util.Map<Object, Object> map) { this.map = map; } }
