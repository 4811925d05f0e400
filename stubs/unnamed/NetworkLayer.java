// Stands in for the ads SDK's internal type NetworkLayer.
package unnamed;

public class NetworkLayer { public NetworkLayer(Object... a) {} }
