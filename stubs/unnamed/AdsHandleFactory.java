// Stands in for the ads SDK's internal type AdsHandleFactory.
package unnamed;

public class AdsHandleFactory { public AdsHandleFactory(Object... a) {} }
