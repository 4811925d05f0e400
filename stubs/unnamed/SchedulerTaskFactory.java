// Stands in for the ads SDK's internal type SchedulerTaskFactory.
package unnamed;

public class SchedulerTaskFactory { public SchedulerTaskFactory(Object... a) {} }
