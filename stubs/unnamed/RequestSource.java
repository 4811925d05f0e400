// Stands in for the ads SDK's internal type RequestSource.
package unnamed;

public class RequestSource {}
