// Stands in for the ads SDK's internal type Counter.
package unnamed;

public class Counter { public Counter(Object... a) {} }
