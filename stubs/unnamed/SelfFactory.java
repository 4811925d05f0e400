// Stands in for the ads SDK's internal type SelfFactory.
package unnamed;

public class SelfFactory { public SelfFactory(Object... a) {} }
