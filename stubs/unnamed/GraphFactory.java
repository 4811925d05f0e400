// Stands in for the ads SDK's internal type GraphFactory.
package unnamed;

public class GraphFactory { public GraphFactory(Object... a) {} }
