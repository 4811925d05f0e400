// Stands in for the ads SDK's internal type Lazy (its copy of Dagger's DoubleCheck).
package unnamed.adgraph;

public final class Lazy {
    final Object p;
    Lazy(Object p) { this.p = p; }
    public static Lazy of(Object p) { return new Lazy(p); }
    /**
     * Returns the wrapped object itself, unlike Dagger's DoubleCheck, which calls the provider
     * once and caches the result.
     */
    public Object get() { return p; }
}
