// Stands in for the ads SDK's reward item.
package unnamed;

public interface RewardSource {}
