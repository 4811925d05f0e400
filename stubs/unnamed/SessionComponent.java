// Stands in for the ads SDK's internal type SessionComponent.
package unnamed;

public class SessionComponent { public SessionComponent(Object... a) {} }
