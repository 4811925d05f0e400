// Stands in for the ads SDK's internal type ProviderSetBuilder (its copy of Dagger's SetFactory.Builder).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProviderSetBuilder {
    final List<Object> p = new ArrayList<>(), c = new ArrayList<>();
    public ProviderSetBuilder addProvider(Object x) { p.add(x); return this; }
    public ProviderSetBuilder addCollectionProvider(Object x) { c.add(x); return this; }
    public ProviderSet build() { return new ProviderSet(p, c); }
}
