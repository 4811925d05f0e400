// Stands in for the ads SDK's internal type Lazies (its copy of Dagger's SingleCheck).
package unnamed;

import unnamed.adgraph.LazyValue;

public final class Lazies implements LazyValue {
    final Object p;
    Lazies(Object p) { this.p = p; }
    /**
     * Null is accepted here; Dagger's SingleCheck.provider throws on null.
     */
    public static LazyValue of(Object p) { return new Lazies(p); }
}
