// Stands in for the ads SDK's internal type NetworkBinding.
package unnamed;

public class NetworkBinding {}
