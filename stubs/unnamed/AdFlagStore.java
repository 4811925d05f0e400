// Stands in for the ads SDK's holder of its flag reader.
package unnamed;

public final class AdFlagStore { public static final AdFlagStore INSTANCE = new AdFlagStore(); public final AdFlagStore reader = this; public Object read(Object flag) { return flag; } }
