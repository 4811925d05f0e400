// Stands in for the ads SDK's internal type MergeFactory.
package unnamed;

public class MergeFactory { public MergeFactory(Object... a) {} }
