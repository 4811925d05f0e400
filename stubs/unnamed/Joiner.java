// Stands in for the ads SDK's internal type Joiner.
package unnamed;

public class Joiner { public Joiner(Object... a) {} }
