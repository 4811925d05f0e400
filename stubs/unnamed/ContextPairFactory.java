// Stands in for the ads SDK's internal type ContextPairFactory.
package unnamed;

public class ContextPairFactory { public ContextPairFactory(Object... a) {} }
