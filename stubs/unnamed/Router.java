// Stands in for the ads SDK's internal type Router.
package unnamed;

public class Router { public Router(Object... a) {} }
