// Stands in for the ads SDK's internal type SetBindingFactory.
package unnamed;

public class SetBindingFactory { public SetBindingFactory(Object... a) {} }
