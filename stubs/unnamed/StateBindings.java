// Stands in for the ads SDK's internal type StateBindings.
package unnamed;

public class StateBindings { public static final StateBindings DEFAULT = new StateBindings(); }
