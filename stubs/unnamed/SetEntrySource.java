// Stands in for the ads SDK's internal type SetEntrySource.
package unnamed;

public class SetEntrySource { public static final SetEntrySource INSTANCE = new SetEntrySource(); }
