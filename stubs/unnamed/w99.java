// Stands in for the ads SDK's internal type w99 (its copy of Dagger's MapFactory).
package unnamed;

public final class w99 { public final java.util.Map<Object, Object> m; public w99(java.util.Map<Object, Object> m) { this.m = m; } }
