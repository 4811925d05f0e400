// Stands in for the ads SDK's internal type HostContext.
package unnamed;

public class HostContext {}
