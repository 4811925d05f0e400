// Stands in for the ads SDK's internal type InstanceSourceFactory.
package unnamed;

public class InstanceSourceFactory { public InstanceSourceFactory(Object... a) {} }
