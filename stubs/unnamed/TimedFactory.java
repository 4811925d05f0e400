// Stands in for the ads SDK's internal type TimedFactory.
package unnamed;

public class TimedFactory { public TimedFactory(Object... a) {} }
