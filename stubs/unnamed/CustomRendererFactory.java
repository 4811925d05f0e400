// Stands in for the ads SDK's internal type CustomRendererFactory.
package unnamed;

public class CustomRendererFactory { public CustomRendererFactory(Object... a) {} }
