// Stands in for the ads SDK's internal type SettingsFactory.
package unnamed;

public class SettingsFactory { public SettingsFactory(Object... a) {} }
