// Stands in for the ads SDK's internal type AdapterFactory.
package unnamed;

public class AdapterFactory { public AdapterFactory(Object... a) {} }
