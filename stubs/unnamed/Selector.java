// Stands in for the ads SDK's internal type Selector.
package unnamed;

public class Selector { public Selector(Object... a) {} }
