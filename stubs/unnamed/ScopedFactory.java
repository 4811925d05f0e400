// Stands in for the ads SDK's internal type ScopedFactory.
package unnamed;

public class ScopedFactory { public ScopedFactory(Object... a) {} }
