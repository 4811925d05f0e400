// Stands in for the ads SDK's internal type MapBindingBuilder (its copy of Dagger's MapProviderFactory.Builder).
package unnamed;

public final class MapBindingBuilder extends MapBuilder { public MapBindingBuilder(int n) { super(n); } }
