// Stands in for the ads SDK's internal type AssemblyFactory.
package unnamed;

public class AssemblyFactory { public AssemblyFactory(Object... a) {} }
