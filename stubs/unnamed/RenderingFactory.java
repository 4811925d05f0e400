// Stands in for the ads SDK's internal type RenderingFactory.
package unnamed;

public class RenderingFactory { public RenderingFactory(Object... a) {} }
