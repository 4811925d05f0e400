// Stands in for the ads SDK's internal type WrapperFactory.
package unnamed;

public class WrapperFactory { public WrapperFactory(Object... a) {} }
