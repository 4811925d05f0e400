// Stands in for the ads SDK's internal type ComponentBindingFactory.
package unnamed;

public class ComponentBindingFactory { public ComponentBindingFactory(Object... a) {} }
