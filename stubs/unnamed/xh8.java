// Stands in for the ads SDK's internal type xh8.
package unnamed;

public interface xh8 {}
