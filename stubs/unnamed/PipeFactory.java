// Stands in for the ads SDK's internal type PipeFactory.
package unnamed;

public class PipeFactory { public PipeFactory(Object... a) {} }
