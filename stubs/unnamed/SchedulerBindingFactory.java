// Stands in for the ads SDK's internal type SchedulerBindingFactory.
package unnamed;

public class SchedulerBindingFactory { public SchedulerBindingFactory(Object... a) {} }
