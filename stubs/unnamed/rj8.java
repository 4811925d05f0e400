// Stands in for the ads SDK's internal type rj8.
package unnamed;

public interface rj8 {}
