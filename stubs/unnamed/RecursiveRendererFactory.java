// Stands in for the ads SDK's internal type RecursiveRendererFactory.
package unnamed;

public class RecursiveRendererFactory { public RecursiveRendererFactory(Object... a) {} }
