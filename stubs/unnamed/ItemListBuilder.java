// Stands in for the ads SDK's internal type ItemListBuilder (its copy of Dagger's SetFactory.Builder).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.adgraph.ItemList;

public final class ItemListBuilder {
    final List<Object> p = new ArrayList<>(), c = new ArrayList<>();
    public ItemListBuilder add(Object x) { p.add(x); return this; }
    public ItemListBuilder addDelegate(Object x) { c.add(x); return this; }
    public ItemList build() { return new ItemList(p, c); }
}
