// Stands in for the ads SDK's internal type ValueFactory.
package unnamed;

public class ValueFactory { public ValueFactory(Object... a) {} }
