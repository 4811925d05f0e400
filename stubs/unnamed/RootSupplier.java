// Stands in for the ads SDK's internal type RootSupplier.
package unnamed;

public class RootSupplier {}
