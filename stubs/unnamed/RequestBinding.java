// Stands in for the ads SDK's internal type RequestBinding.
package unnamed;

public class RequestBinding {}
