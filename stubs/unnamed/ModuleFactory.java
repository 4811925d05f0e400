// Stands in for the ads SDK's internal type ModuleFactory.
package unnamed;

public class ModuleFactory { public ModuleFactory(Object... a) {} }
