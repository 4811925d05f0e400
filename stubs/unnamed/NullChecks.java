// Stands in for the ads SDK's internal type NullChecks (its copy of Dagger's Preconditions).
package unnamed;

public final class NullChecks { public static Object checkNotNull(Object o, String m) { return dagger.internal.Preconditions.checkNotNull(o, m); } }
