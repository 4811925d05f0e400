// Stands in for the ads SDK's internal type LoaderGraph.
package unnamed;

public class LoaderGraph { public LoaderGraph(Object... a) {} }
