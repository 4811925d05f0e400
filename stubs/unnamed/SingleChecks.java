// Stands in for the ads SDK's internal type SingleChecks (its copy of Dagger's SingleCheck).
package unnamed;

public final class SingleChecks implements SingleProvider {
    final Object p;
    SingleChecks(Object p) { this.p = p; }
    /**
     * Always wraps and never checks for null, unlike Dagger's SingleCheck.provider, which rejects
     * null and returns an existing SingleCheck or DoubleCheck unchanged.
     */
    public static SingleProvider wrap(Object p) { return new SingleChecks(p); }
}
