// Stands in for the ads SDK's internal type Checks (its copy of Dagger's Preconditions).
package unnamed.adgraph;

public final class Checks {
    public static Object requireNonNull(Object o, String m) { return dagger.internal.Preconditions.checkNotNull(o, m); }
    public static Object checkNotNull(Object o, String m) { return dagger.internal.Preconditions.checkNotNull(o, m); }
}
