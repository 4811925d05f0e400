// Stands in for the ads SDK's internal type ConfigHolder.
package unnamed;

public class ConfigHolder {}
