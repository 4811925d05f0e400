// Stands in for the ads SDK's internal type AdapterBindings.
package unnamed;

public class AdapterBindings { public static final AdapterBindings DEFAULT = new AdapterBindings(); }
