// Stands in for the ads SDK's internal type RootProvider.
package unnamed;

public class RootProvider {}
