// Stands in for the ads SDK's internal type ConfigHolderFactory.
package unnamed;

public class ConfigHolderFactory { public ConfigHolderFactory(Object... a) {} }
