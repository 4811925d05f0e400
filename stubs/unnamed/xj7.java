// Stands in for the ads SDK's internal type xj7 (a reward item).
package unnamed;

public interface xj7 {}
