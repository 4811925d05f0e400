// Stands in for the ads SDK's internal type RendererBridge.
package unnamed;

public class RendererBridge {}
