// Stands in for the ads SDK's internal type RendererFactories.
package unnamed;

public class RendererFactories { public static final RendererFactories RENDERER = new RendererFactories(); }
