// Stands in for the ads SDK's internal type FirstPartyConfigFactory.
package unnamed;

public class FirstPartyConfigFactory { public static final FirstPartyConfigFactory INSTANCE = new FirstPartyConfigFactory(); }
