// Stands in for the ads SDK's internal type Writers.
package unnamed;

public class Writers { public static final Writers INSTANCE = new Writers(); }
