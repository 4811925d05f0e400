// Stands in for the ads SDK's internal type LinkFactory.
package unnamed;

public class LinkFactory { public LinkFactory(Object... a) {} }
