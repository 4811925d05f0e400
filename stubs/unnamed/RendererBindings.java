// Stands in for the ads SDK's internal type RendererBindings.
package unnamed;

public class RendererBindings { public static final RendererBindings DEFAULT = new RendererBindings(); }
