// Stands in for the ads SDK's internal type InstanceHandle (its copy of Dagger's InstanceFactory).
package unnamed;

public final class InstanceHandle {
    public final Object v;
    InstanceHandle(Object v) { this.v = v; }
    public static InstanceHandle of(Object v) { return new InstanceHandle(dagger.internal.Preconditions.checkNotNull(v)); }
    public static InstanceHandle ofNullable(Object v) { return new InstanceHandle(v); }
}
