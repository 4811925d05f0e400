// Stands in for the ads SDK's internal type LoadPipelineFactory.
package unnamed;

public class LoadPipelineFactory { public LoadPipelineFactory(Object... a) {} }
