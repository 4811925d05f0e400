// Stands in for the ads SDK's internal type RenderRunner.
package unnamed;

public class RenderRunner { public RenderRunner(Object... a) {} }
