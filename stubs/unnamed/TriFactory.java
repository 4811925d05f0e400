// Stands in for the ads SDK's internal type TriFactory.
package unnamed;

public class TriFactory { public TriFactory(Object... a) {} }
