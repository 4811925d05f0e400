// Stands in for the ads SDK's internal type Aggregator.
package unnamed;

public class Aggregator { public Aggregator(Object... a) {} }
