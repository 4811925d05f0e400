// Stands in for the ads SDK's internal type AppHolder.
package unnamed;

public class AppHolder {}
