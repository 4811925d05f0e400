// Stands in for the ads SDK's internal type OptionsModule.
package unnamed;

public class OptionsModule {}
