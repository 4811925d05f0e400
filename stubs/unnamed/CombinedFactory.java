// Stands in for the ads SDK's internal type CombinedFactory.
package unnamed;

public class CombinedFactory { public CombinedFactory(Object... a) {} }
