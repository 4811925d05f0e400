// Stands in for the ads SDK's internal type NetworkCache.
package unnamed;

public class NetworkCache { public NetworkCache(Object... a) {} }
