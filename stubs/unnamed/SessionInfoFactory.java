// Stands in for the ads SDK's internal type SessionInfoFactory.
package unnamed;

public class SessionInfoFactory { public SessionInfoFactory(Object... a) {} }
