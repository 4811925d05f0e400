// Stands in for the ads SDK's internal type SetBuilder (its copy of Dagger's SetFactory.Builder).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SetBuilder {
    final List<Object> p = new ArrayList<>(), c = new ArrayList<>();
    public SetBuilder addProvider(Object x) { p.add(x); return this; }
    public SetBuilder addCollection(Object x) { c.add(x); return this; }
    /**
     * Keeps only the two lists, unlike Dagger's SetFactory, whose get gathers every provider's
     * values into one set.
     */
    public SetBinding build() { return new SetBinding(p, c); }
}
