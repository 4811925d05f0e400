// Stands in for the ads SDK's internal type ComponentInput.
package unnamed;

public class ComponentInput {}
