// Stands in for the ads SDK's internal type ExecutorBindings.
package unnamed;

public class ExecutorBindings { public static final ConstantFactory DEFAULT = new ConstantFactory(); }
