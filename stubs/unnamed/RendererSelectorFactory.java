// Stands in for the ads SDK's internal type RendererSelectorFactory.
package unnamed;

public class RendererSelectorFactory { public RendererSelectorFactory(Object... a) {} }
