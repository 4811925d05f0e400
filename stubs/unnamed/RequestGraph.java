// Stands in for the ads SDK's internal type RequestGraph.
package unnamed;

public class RequestGraph { public RequestGraph(Object... a) {} }
