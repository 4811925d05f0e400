// Stands in for the ads SDK's internal type StaticFactory.
package unnamed;

public class StaticFactory { public StaticFactory(Object... a) {} }
