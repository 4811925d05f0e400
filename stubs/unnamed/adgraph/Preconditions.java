// Stands in for the ads SDK's internal type Preconditions (its copy of Dagger's Preconditions).
package unnamed.adgraph;

public final class Preconditions {
    public static Object requireNonNull(Object o, String m) { return dagger.internal.Preconditions.checkNotNull(o, m); }
    public static Object requireProvided(Object o) { return dagger.internal.Preconditions.checkNotNullFromComponent(o); }
}
