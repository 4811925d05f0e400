// Stands in for the ads SDK's internal type ThirdPartyFactory.
package unnamed;

public class ThirdPartyFactory { public ThirdPartyFactory(Object... a) {} }
