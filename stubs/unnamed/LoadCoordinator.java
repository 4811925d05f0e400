// Stands in for the ads SDK's internal type LoadCoordinator.
package unnamed;

public class LoadCoordinator { public LoadCoordinator(Object... a) {} }
