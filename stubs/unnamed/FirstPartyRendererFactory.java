// Stands in for the ads SDK's internal type FirstPartyRendererFactory.
package unnamed;

public class FirstPartyRendererFactory { public FirstPartyRendererFactory(Object... a) {} }
