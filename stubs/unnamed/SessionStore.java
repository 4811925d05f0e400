// Stands in for the ads SDK's internal type SessionStore.
package unnamed;

public class SessionStore { public SessionStore(Object... a) {} }
