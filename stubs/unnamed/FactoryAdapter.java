// Stands in for the ads SDK's internal type FactoryAdapter.
package unnamed;

public class FactoryAdapter { public FactoryAdapter(Object... a) {} }
