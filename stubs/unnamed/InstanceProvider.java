// Stands in for the ads SDK's internal type InstanceProvider (its copy of Dagger's InstanceFactory).
package unnamed;

public final class InstanceProvider {
    public final Object v;
    InstanceProvider(Object v) { this.v = v; }
    public static InstanceProvider of(Object v) { return new InstanceProvider(dagger.internal.Preconditions.checkNotNull(v)); }
    public static InstanceProvider ofNullable(Object v) { return new InstanceProvider(v); }
}
