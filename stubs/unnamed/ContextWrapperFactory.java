// Stands in for the ads SDK's internal type ContextWrapperFactory.
package unnamed;

public class ContextWrapperFactory { public ContextWrapperFactory(Object... a) {} }
