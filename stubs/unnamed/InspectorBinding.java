// Stands in for the ads SDK's internal type InspectorBinding.
package unnamed;

public class InspectorBinding { public InspectorBinding(Object... a) {} }
