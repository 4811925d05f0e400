// Stands in for the ads SDK's internal type ScopedProvider (its copy of Dagger's DoubleCheck).
package unnamed;

public final class ScopedProvider {
    final Object p;
    ScopedProvider(Object p) { this.p = p; }
    public static ScopedProvider of(Object p) { return new ScopedProvider(p); }
    /**
     * Returns the wrapped object itself, unlike Dagger's DoubleCheck, which calls the provider
     * once and caches the result.
     */
    public Object get() { return p; }
}
