// Stands in for the ads SDK's internal type Timer.
package unnamed;

public class Timer {}
