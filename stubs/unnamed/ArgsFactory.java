// Stands in for the ads SDK's internal type ArgsFactory.
package unnamed;

public class ArgsFactory { public ArgsFactory(Object... a) {} }
