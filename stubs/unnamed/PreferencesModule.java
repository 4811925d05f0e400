// Stands in for the ads SDK's internal type PreferencesModule.
package unnamed;

public class PreferencesModule {}
