// Stands in for the ads SDK's internal type AppDependencyFactory.
package unnamed;

public class AppDependencyFactory { public AppDependencyFactory(Object... a) {} }
