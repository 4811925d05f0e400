// Stands in for the ads SDK's internal type ContextBinding.
package unnamed;

public class ContextBinding {}
