// Stands in for the ads SDK's internal type LoggingFactories.
package unnamed;

public class LoggingFactories { public static final LoggingFactories LOGGER = new LoggingFactories(); }
