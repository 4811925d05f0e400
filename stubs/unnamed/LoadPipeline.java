// Stands in for the ads SDK's internal type LoadPipeline.
package unnamed;

public class LoadPipeline { public LoadPipeline(Object... a) {} }
