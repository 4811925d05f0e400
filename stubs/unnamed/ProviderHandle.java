// Stands in for the ads SDK's internal type ProviderHandle (its copy of Dagger's DoubleCheck).
package unnamed;

public final class ProviderHandle implements SingleProvider {
    final Object p;
    ProviderHandle(Object p) { this.p = p; }
    public static ProviderHandle of(Object p) { return new ProviderHandle(p); }
    public Object get() { return p; }
}
