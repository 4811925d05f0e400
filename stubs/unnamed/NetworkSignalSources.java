// Stands in for the ads SDK's internal type NetworkSignalSources.
package unnamed;

public class NetworkSignalSources { public static final NetworkSignalSources NETWORK_SIGNALS = new NetworkSignalSources(); }
