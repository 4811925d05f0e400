// Stands in for the ads SDK's internal type LoaderFactory.
package unnamed;

public class LoaderFactory { public LoaderFactory(Object... a) {} }
