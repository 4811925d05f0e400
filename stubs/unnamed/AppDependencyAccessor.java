// Stands in for the ads SDK's internal type AppDependencyAccessor.
package unnamed;

public class AppDependencyAccessor { public AppDependencyAccessor(Object... a) {} }
