// Stands in for the ads SDK's internal type ListenerPairFactory.
package unnamed;

public class ListenerPairFactory { public ListenerPairFactory(Object... a) {} }
