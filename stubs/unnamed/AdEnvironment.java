// Stands in for the ads SDK's internal type AdEnvironment.
package unnamed;

public class AdEnvironment {}
