// Stands in for the ads SDK's internal type x99 (its copy of Dagger's Provider).
package unnamed;

public interface x99 {}
