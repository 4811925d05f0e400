// Stands in for the ads SDK's internal type wb5 (its copy of Dagger's Preconditions).
package unnamed;

public final class wb5 {
    public static Object j(Object o, String m) { return dagger.internal.Preconditions.checkNotNull(o, m); }
    public static Object o(Object o) { return dagger.internal.Preconditions.checkNotNullFromComponent(o); }
}
