// Stands in for the ads SDK's internal type MultiFactory.
package unnamed;

public class MultiFactory { public MultiFactory(Object... a) {} }
