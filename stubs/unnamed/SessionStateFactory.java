// Stands in for the ads SDK's internal type SessionStateFactory.
package unnamed;

public class SessionStateFactory { public SessionStateFactory(Object... a) {} }
