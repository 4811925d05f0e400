// Stands in for the ads SDK's internal type CombinerFactory.
package unnamed;

public class CombinerFactory { public CombinerFactory(Object... a) {} }
