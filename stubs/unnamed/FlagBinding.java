// Stands in for the ads SDK's internal type FlagBinding.
package unnamed;

public class FlagBinding {}
