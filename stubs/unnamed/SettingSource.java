// Stands in for the ads SDK's internal type SettingSource.
package unnamed;

public class SettingSource {}
