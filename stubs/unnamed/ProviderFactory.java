// Stands in for the ads SDK's internal type ProviderFactory.
package unnamed;

public class ProviderFactory { public ProviderFactory(Object... a) {} }
