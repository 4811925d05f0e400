// Stands in for the ads SDK's internal type VisibilitySource.
package unnamed;

public class VisibilitySource {}
