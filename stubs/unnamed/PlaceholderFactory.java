// Stands in for the ads SDK's internal type PlaceholderFactory.
package unnamed;

public class PlaceholderFactory { public PlaceholderFactory(Object... a) {} }
