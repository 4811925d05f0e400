// Stands in for the ads SDK's internal type ControllerFactory.
package unnamed;

public class ControllerFactory { public ControllerFactory(Object... a) {} }
