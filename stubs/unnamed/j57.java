// Stands in for the ads SDK's internal type j57 (the holder of its flag reader).
package unnamed;

public final class j57 { public static final j57 d = new j57(); public final j57 c = this; public Object a(Object flag) { return flag; } }
