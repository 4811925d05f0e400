// Stands in for the ads SDK's internal type FirstPartyAssembler.
package unnamed;

public class FirstPartyAssembler { public FirstPartyAssembler(Object... a) {} }
