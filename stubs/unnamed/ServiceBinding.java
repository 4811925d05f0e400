// Stands in for the ads SDK's internal type ServiceBinding.
package unnamed;

public class ServiceBinding {}
