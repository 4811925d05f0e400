// Stands in for the ads SDK's internal type TimerBindings.
package unnamed;

public class TimerBindings { public static final TimerBindings DEFAULT = new TimerBindings(); }
