// Stands in for the ads SDK's internal type Resolver.
package unnamed;

public class Resolver { public Resolver(Object... a) {} }
