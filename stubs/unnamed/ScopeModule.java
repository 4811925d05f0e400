// Stands in for the ads SDK's internal type ScopeModule.
package unnamed;

public class ScopeModule {}
