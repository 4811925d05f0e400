// Stands in for the ads SDK's internal type PayloadOwner.
package unnamed;

public interface PayloadOwner extends PayloadSource { String payload(); }
