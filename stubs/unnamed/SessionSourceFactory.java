// Stands in for the ads SDK's internal type SessionSourceFactory.
package unnamed;

public class SessionSourceFactory { public SessionSourceFactory(Object... a) {} }
