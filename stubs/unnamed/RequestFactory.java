// Stands in for the ads SDK's internal type RequestFactory.
package unnamed;

public class RequestFactory { public RequestFactory(Object... a) {} }
