// Stands in for the ads SDK's internal type Defaults.
package unnamed;

public class Defaults { public static final Sentinel SENTINEL = new Sentinel(); }
