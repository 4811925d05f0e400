// Stands in for the ads SDK's internal type InitializerFactory.
package unnamed;

public class InitializerFactory { public InitializerFactory(Object... a) {} }
