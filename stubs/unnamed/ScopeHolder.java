// Stands in for the ads SDK's internal type ScopeHolder.
package unnamed;

public class ScopeHolder { public OwnerSink ownerSink; }
