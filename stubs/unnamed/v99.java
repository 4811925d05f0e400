// Stands in for the ads SDK's internal type v99 (its copy of Dagger's MapProviderFactory and its builder).
package unnamed;

public final class v99 {
    public static final int b = 0;
    public final java.util.Map<Object, Object> m;
    public v99(java.util.Map<Object, Object> m) { this.m = m; }
    public static v99 a(int n) { return new v99(new java.util.LinkedHashMap<>()); }
    /**
     * Takes a null key or provider, unlike Dagger's map builder put, which rejects both.
     */
    public v99 f(Object k, Object p) { m.put(k, p); return this; }
    public v99 g() { return this; }
}
