// Stands in for the ads SDK's internal type CompositeFactory.
package unnamed;

public class CompositeFactory { public CompositeFactory(Object... a) {} }
