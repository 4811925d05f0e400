// Stands in for the ads SDK's internal type HandlerFactory.
package unnamed;

public class HandlerFactory { public HandlerFactory(Object... a) {} }
