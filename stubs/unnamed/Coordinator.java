// Stands in for the ads SDK's internal type Coordinator.
package unnamed;

public class Coordinator { public Coordinator(Object... a) {} }
