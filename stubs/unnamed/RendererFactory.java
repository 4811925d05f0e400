// Stands in for the ads SDK's internal type RendererFactory.
package unnamed;

public class RendererFactory { public RendererFactory(Object... a) {} }
