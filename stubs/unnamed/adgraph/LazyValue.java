// Stands in for the ads SDK's internal type LazyValue (its copy of Dagger's Provider).
package unnamed.adgraph;

public interface LazyValue {}
