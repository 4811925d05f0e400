// Stands in for the ads SDK's internal type Sentinel.
package unnamed;

public class Sentinel { public Sentinel(Object... a) {} }
