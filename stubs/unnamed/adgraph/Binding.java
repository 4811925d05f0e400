// Stands in for the ads SDK's internal type Binding (its copy of Dagger's DoubleCheck).
package unnamed.adgraph;

public final class Binding implements unnamed.LazyBinding {
    final Object p;
    Binding(Object p) { this.p = p; }
    public static Binding cached(Object p) { return new Binding(p); }
    /**
     * Returns the wrapped object itself, unlike Dagger's DoubleCheck, which calls the provider
     * once and caches the result.
     */
    public Object get() { return p; }
}
