// Stands in for the ads SDK's internal type TimerFactories.
package unnamed;

public class TimerFactories { public static final TimerFactories TIMER = new TimerFactories(); }
