// Stands in for the ads SDK's internal type SessionFactory.
package unnamed;

public class SessionFactory { public SessionFactory(Object... a) {} }
