// Stands in for the ads SDK's internal type Instance (its copy of Dagger's InstanceFactory).
package unnamed;

public final class Instance {
    public final Object v;
    Instance(Object v) { this.v = v; }
    public static Instance create(Object v) { return new Instance(dagger.internal.Preconditions.checkNotNull(v)); }
    public static Instance of(Object v) { return new Instance(v); }
}
