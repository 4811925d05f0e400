// Stands in for the ads SDK's internal type RequestCookieBinding.
package unnamed;

public class RequestCookieBinding { public RequestCookieBinding(Object... a) {} }
