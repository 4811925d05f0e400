// Stands in for the ads SDK's internal type AdScheduler.
package unnamed;

public class AdScheduler {}
