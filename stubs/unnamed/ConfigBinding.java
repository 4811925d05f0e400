// Stands in for the ads SDK's internal type ConfigBinding.
package unnamed;

public class ConfigBinding { public ConfigBinding(Object... a) {} }
