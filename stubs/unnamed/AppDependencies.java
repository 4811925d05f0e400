// Stands in for the ads SDK's internal type AppDependencies.
package unnamed;

public class AppDependencies {}
