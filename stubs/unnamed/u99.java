// Stands in for the ads SDK's internal type u99 (its copy of Dagger's InstanceFactory).
package unnamed;

public final class u99 {
    final Object v;
    u99(Object v) { this.v = v; }
    public static u99 a(Object v) { return new u99(dagger.internal.Preconditions.checkNotNull(v)); }
    public static u99 b(Object v) { return new u99(v); }
}
