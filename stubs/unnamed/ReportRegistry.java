// Stands in for the ads SDK's internal type ReportRegistry.
package unnamed;

public class ReportRegistry { public ReportRegistry(Object... a) {} }
