// Stands in for the ads SDK's internal type VersionBinding.
package unnamed;

public class VersionBinding {}
