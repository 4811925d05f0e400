// Stands in for the ads SDK's internal type s99 (its copy of Dagger's DoubleCheck).
package unnamed;

public final class s99 {
    final Object p;
    s99(Object p) { this.p = p; }
    public static s99 b(Object p) { return new s99(p); }
    /**
     * Returns the wrapped object itself, unlike Dagger's DoubleCheck, which calls the provider
     * once and caches the result.
     */
    public Object g() { return p; }
}
