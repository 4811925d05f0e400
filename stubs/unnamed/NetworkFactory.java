// Stands in for the ads SDK's internal type NetworkFactory.
package unnamed;

public class NetworkFactory { public NetworkFactory(Object... a) {} }
