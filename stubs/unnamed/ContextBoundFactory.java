// Stands in for the ads SDK's internal type ContextBoundFactory.
package unnamed;

public class ContextBoundFactory { public ContextBoundFactory(Object... a) {} }
