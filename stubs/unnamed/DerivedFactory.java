// Stands in for the ads SDK's internal type DerivedFactory.
package unnamed;

public class DerivedFactory { public DerivedFactory(Object... a) {} }
