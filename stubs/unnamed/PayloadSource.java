// Stands in for the ads SDK's internal type PayloadSource.
package unnamed;

public interface PayloadSource {}
