// Stands in for the ads SDK's internal type SourceFactory.
package unnamed;

public class SourceFactory { public SourceFactory(Object... a) {} }
