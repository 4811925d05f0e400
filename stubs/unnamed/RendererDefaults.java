// Stands in for the ads SDK's internal type RendererDefaults.
package unnamed;

public class RendererDefaults { public static final RendererDefaults INSTANCE = new RendererDefaults(); }
