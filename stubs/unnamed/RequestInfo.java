// Stands in for the ads SDK's internal type RequestInfo.
package unnamed;

public class RequestInfo {}
