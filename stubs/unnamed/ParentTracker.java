// Stands in for the ads SDK's internal type ParentTracker.
package unnamed;

public class ParentTracker {}
