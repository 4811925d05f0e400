// Stands in for the ads SDK's internal type Placeholder.
package unnamed;

public class Placeholder { public Placeholder(Object... a) {} }
