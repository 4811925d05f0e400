// Stands in for the ads SDK's internal type AssemblerFactory.
package unnamed;

public class AssemblerFactory { public AssemblerFactory(Object... a) {} }
