// Stands in for the ads SDK's internal type y99 (its copy of Dagger's SetFactory and its builder).
package unnamed;

public final class y99 {
    public final java.util.List<Object> p = new java.util.ArrayList<>(), c = new java.util.ArrayList<>();
    public static y99 a(int p, int c) { return new y99(); }
    public y99 f(Object x) { p.add(x); return this; }
    public y99 d(Object x) { c.add(x); return this; }
    /**
     * Returns this builder, unlike Dagger's SetFactory.Builder.build, which creates a new
     * SetFactory.
     */
    public y99 g() { return this; }
}
