// Stands in for the ads SDK's internal type AppBindingFactory.
package unnamed;

public class AppBindingFactory { public AppBindingFactory(Object... a) {} }
