// Stands in for the ads SDK's internal type ProviderAdapters (its copy of Dagger's SingleCheck).
package unnamed;

public final class ProviderAdapters implements BaseProvider {
    final Object p;
    ProviderAdapters(Object p) { this.p = p; }
    public static BaseProvider adapt(Object p) { return new ProviderAdapters(p); }
}
