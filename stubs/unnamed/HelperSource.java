// Stands in for the ads SDK's internal type HelperSource.
package unnamed;

public class HelperSource {}
