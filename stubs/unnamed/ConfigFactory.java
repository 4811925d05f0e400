// Stands in for the ads SDK's internal type ConfigFactory.
package unnamed;

public class ConfigFactory { public ConfigFactory(Object... a) {} }
