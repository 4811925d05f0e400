// Stands in for the ads SDK's internal type ProviderSet (its copy of Dagger's SetFactory).
package unnamed;

import java.util.List;

public class ProviderSet {
    public static final int INIT = 0;
    public final List<Object> providers, collections;
    public ProviderSet(List<Object> providers, List<Object> collections) { this.providers = providers; this.collections = collections; }
    public static ProviderSetBuilder builder(int p, int c) { return new ProviderSetBuilder(); }
}
