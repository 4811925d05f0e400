// Stands in for the ads SDK's internal type ItemList (its copy of Dagger's SetFactory).
package unnamed.adgraph;

import java.util.List;
import unnamed.ItemListBuilder;

public class ItemList {
    public static final int STATE = 0;
    public final List<Object> providers, collections;
    public ItemList(List<Object> providers, List<Object> collections) { this.providers = providers; this.collections = collections; }
    public static ItemListBuilder builder(int p, int c) { return new ItemListBuilder(); }
}
