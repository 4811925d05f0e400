// Stands in for the ads SDK's internal type SetEntryDefaults.
package unnamed;

public class SetEntryDefaults { public static final SetEntryDefaults INSTANCE = new SetEntryDefaults(); }
