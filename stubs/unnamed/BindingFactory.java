// Stands in for the ads SDK's internal type BindingFactory.
package unnamed;

public class BindingFactory { public BindingFactory(Object... a) {} }
