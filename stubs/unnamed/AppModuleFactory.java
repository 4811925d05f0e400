// Stands in for the ads SDK's internal type AppModuleFactory.
package unnamed;

public class AppModuleFactory { public AppModuleFactory(Object... a) {} }
