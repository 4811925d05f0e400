// Stands in for the ads SDK's internal type SessionBoundFactory.
package unnamed;

public class SessionBoundFactory { public SessionBoundFactory(Object... a) {} }
