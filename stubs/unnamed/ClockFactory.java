// Stands in for the ads SDK's internal type ClockFactory.
package unnamed;

public class ClockFactory { public ClockFactory(Object... a) {} }
