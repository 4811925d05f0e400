// Stands in for the ads SDK's internal type StateFactories.
package unnamed;

public class StateFactories { public static final StateFactories SESSION_STATE = new StateFactories(); }
