// Stands in for the ads SDK's internal type AppOpenFactory.
package unnamed;

public class AppOpenFactory { public AppOpenFactory(Object... a) {} }
