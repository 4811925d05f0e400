// Stands in for the ads SDK's internal type ExtrasModule.
package unnamed;

public class ExtrasModule {}
