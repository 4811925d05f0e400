// Stands in for the ads SDK's internal type OptionFactories.
package unnamed;

public class OptionFactories { public static final ConstantFactory DEFAULT_OPTIONS = new ConstantFactory(); }
