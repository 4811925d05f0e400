// Stands in for the ads SDK's internal type ConfigReaderFactory.
package unnamed;

public class ConfigReaderFactory { public ConfigReaderFactory(Object... a) {} }
