// Stands in for the ads SDK's internal type Combiner.
package unnamed;

public class Combiner { public Combiner(Object... a) {} }
