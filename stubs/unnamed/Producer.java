// Stands in for the ads SDK's internal type Producer.
package unnamed;

public class Producer { public Producer(Object... a) {} }
