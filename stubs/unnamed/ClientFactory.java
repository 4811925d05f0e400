// Stands in for the ads SDK's internal type ClientFactory.
package unnamed;

public class ClientFactory { public ClientFactory(Object... a) {} }
