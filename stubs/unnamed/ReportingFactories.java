// Stands in for the ads SDK's internal type ReportingFactories.
package unnamed;

public class ReportingFactories { public static final ReportingFactories REPORTER = new ReportingFactories(); }
