// Stands in for the ads SDK's internal type ConstantFactory.
package unnamed;

public class ConstantFactory { public ConstantFactory(Object... a) {} }
