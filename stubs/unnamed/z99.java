// Stands in for the ads SDK's internal type z99 (its copy of Dagger's SingleCheck).
package unnamed;

/**
 * Always wraps and never checks for null, unlike Dagger's SingleCheck.provider.
 */
public final class z99 implements x99 { final Object p; z99(Object p) { this.p = p; } public static x99 a(Object p) { return new z99(p); } }
