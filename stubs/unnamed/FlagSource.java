// Stands in for the ads SDK's internal type FlagSource.
package unnamed;

public class FlagSource {}
