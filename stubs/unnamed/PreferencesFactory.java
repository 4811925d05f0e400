// Stands in for the ads SDK's internal type PreferencesFactory.
package unnamed;

public class PreferencesFactory { public PreferencesFactory(Object... a) {} }
