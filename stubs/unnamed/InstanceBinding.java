// Stands in for the ads SDK's internal type InstanceBinding (its copy of Dagger's InstanceFactory).
package unnamed;

public final class InstanceBinding {
    public final Object v;
    InstanceBinding(Object v) { this.v = v; }
    public static InstanceBinding of(Object v) { return new InstanceBinding(dagger.internal.Preconditions.checkNotNull(v)); }
    public static InstanceBinding ofNullable(Object v) { return new InstanceBinding(v); }
}
