// Stands in for the ads SDK's internal type ConfigSource.
package unnamed;

public class ConfigSource {}
