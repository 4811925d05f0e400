// Stands in for the ads SDK's internal type ContextFactory.
package unnamed;

public class ContextFactory { public ContextFactory(Object... a) {} }
