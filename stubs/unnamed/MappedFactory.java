// Stands in for the ads SDK's internal type MappedFactory.
package unnamed;

public class MappedFactory { public MappedFactory(Object... a) {} }
