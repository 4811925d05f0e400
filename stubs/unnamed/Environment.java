// Stands in for the ads SDK's internal type Environment.
package unnamed;

public class Environment {}
