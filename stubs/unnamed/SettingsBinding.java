// Stands in for the ads SDK's internal type SettingsBinding.
package unnamed;

public class SettingsBinding {}
