// Stands in for the ads SDK's internal type ServiceScope.
package unnamed;

public class ServiceScope {}
