// Stands in for the ads SDK's internal type FallbackDefaults.
package unnamed;

public class FallbackDefaults { public static final Sentinel SENTINEL = new Sentinel(); }
