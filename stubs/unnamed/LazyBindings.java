// Stands in for the ads SDK's internal type LazyBindings (its copy of Dagger's SingleCheck).
package unnamed;

public final class LazyBindings implements LazyBinding {
    final Object p;
    LazyBindings(Object p) { this.p = p; }
    /**
     * Null is accepted here; Dagger's SingleCheck.provider throws on null.
     */
    public static LazyBinding wrap(Object p) { return new LazyBindings(p); }
}
