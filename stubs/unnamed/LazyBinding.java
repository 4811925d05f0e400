// Stands in for the ads SDK's internal type LazyBinding (its copy of Dagger's Provider).
package unnamed;

public interface LazyBinding {}
