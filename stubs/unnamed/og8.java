// Stands in for the ads SDK's internal type og8.
package unnamed;

public interface og8 {}
