// Stands in for the ads SDK's internal type ItemDelegate.
package unnamed;

public interface ItemDelegate {}
