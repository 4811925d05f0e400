// Stands in for the ads SDK's internal type RequestBuilderFactory.
package unnamed;

public class RequestBuilderFactory { public RequestBuilderFactory(Object... a) {} }
