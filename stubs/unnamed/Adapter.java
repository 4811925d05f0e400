// Stands in for the ads SDK's internal type Adapter.
package unnamed;

public class Adapter { public Adapter(Object... a) {} }
