// Stands in for the ads SDK's internal type Scheduler.
package unnamed;

public class Scheduler {}
