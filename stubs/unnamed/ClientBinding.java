// Stands in for the ads SDK's internal type ClientBinding.
package unnamed;

public class ClientBinding {}
