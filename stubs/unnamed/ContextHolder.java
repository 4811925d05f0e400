// Stands in for the ads SDK's internal type ContextHolder.
package unnamed;

public class ContextHolder { public AppContext appContext; }
