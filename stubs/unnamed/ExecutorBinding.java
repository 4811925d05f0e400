// Stands in for the ads SDK's internal type ExecutorBinding.
package unnamed;

public class ExecutorBinding {}
