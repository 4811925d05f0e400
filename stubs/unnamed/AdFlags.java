// Stands in for the ads SDK's flags.
package unnamed;

public final class AdFlags { public static final Boolean NO_INIT_DELAY = Boolean.FALSE; }
