// Stands in for the ads SDK's internal type ContextSourceFactory.
package unnamed;

public class ContextSourceFactory { public ContextSourceFactory(Object... a) {} }
