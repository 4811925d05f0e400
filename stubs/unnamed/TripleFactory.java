// Stands in for the ads SDK's internal type TripleFactory.
package unnamed;

public class TripleFactory { public TripleFactory(Object... a) {} }
