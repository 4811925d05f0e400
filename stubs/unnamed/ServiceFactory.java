// Stands in for the ads SDK's internal type ServiceFactory.
package unnamed;

public class ServiceFactory { public ServiceFactory(Object... a) {} }
