// Stands in for the ads SDK's internal type SessionGraphFactory.
package unnamed;

public class SessionGraphFactory { public SessionGraphFactory(Object... a) {} }
