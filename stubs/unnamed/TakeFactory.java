// Stands in for the ads SDK's internal type TakeFactory.
package unnamed;

public class TakeFactory { public TakeFactory(Object... a) {} }
