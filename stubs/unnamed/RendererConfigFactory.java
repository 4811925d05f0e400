// Stands in for the ads SDK's internal type RendererConfigFactory.
package unnamed;

public class RendererConfigFactory { public static final RendererConfigFactory INSTANCE = new RendererConfigFactory(); }
