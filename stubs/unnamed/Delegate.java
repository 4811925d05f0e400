// Stands in for the ads SDK's internal type Delegate.
package unnamed;

public class Delegate { public Delegate(Object... a) {} }
