// Stands in for the ads SDK's internal type AppContext.
package unnamed;

public class AppContext {}
