// Stands in for the ads SDK's internal type RendererBinding.
package unnamed;

public class RendererBinding { public RendererBinding(Object... a) {} }
